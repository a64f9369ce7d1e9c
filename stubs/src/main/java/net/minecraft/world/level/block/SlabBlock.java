// Stand-in for Minecraft's SlabBlock: only the constructor the mod calls; stacking is the host's.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlabBlock extends Block {
    public SlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
