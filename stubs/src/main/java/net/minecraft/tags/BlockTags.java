// Stand-in for Minecraft's BlockTags: the block tags that the mod and the stand-in read.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> DIRT = create(ResourceLocation.withDefaultNamespace("dirt"));
    public static final TagKey<Block> SAND = create(ResourceLocation.withDefaultNamespace("sand"));
    public static final TagKey<Block> LEAVES = create(ResourceLocation.withDefaultNamespace("leaves"));

    private BlockTags() {
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.create(Registries.BLOCK, name);
    }
}
