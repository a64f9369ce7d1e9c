// Stand-in for Minecraft's BlockItem: places its block on the face that is clicked, where the
// block can stand.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // This always places one step off the clicked face. The game places into the clicked block
        // itself when that block can be replaced.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        // This always takes the default state. The game asks the block for its placement state.
        BlockState state = block.defaultBlockState();
        if (!level.getBlockState(pos).canBeReplaced() || !state.canSurvive(level, pos)) {
            return InteractionResult.FAIL;
        }
        level.setBlock(pos, state, 11);
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
