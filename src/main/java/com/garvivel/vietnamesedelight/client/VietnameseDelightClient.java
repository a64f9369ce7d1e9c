/*
 * Registers client-only render layers so that the transparent pixels in the mod's plant, door and
 * leaf textures are cut away instead of drawn opaque. Crops, saplings, doors and trapdoors share
 * one layer, and leaves get the mipmapped variant. Both calls run once, when the client
 * initializes.
 */
package com.garvivel.vietnamesedelight.client;

import com.garvivel.vietnamesedelight.registry.VDBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

@Environment(EnvType.CLIENT)
public final class VietnameseDelightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Cutout drops fully transparent pixels, so the gaps in crop, sapling, door and trapdoor
        // textures show through rather than rendering as solid squares.
        BlockRenderLayerMap.INSTANCE.putBlocks(RenderType.cutout(),
                new Block[]{
                VDBlocks.CHILI_CROP.get(),
                VDBlocks.LEMONGRASS_CROP.get(),
                VDBlocks.MUNG_BEAN_CROP.get(),
                VDBlocks.TAMARIND_CROP.get(),
                VDBlocks.PEANUT_CROP.get(),
                VDBlocks.COFFEE_CROP.get(),
                VDBlocks.LIME_SAPLING.get(),
                VDBlocks.COCONUT_SAPLING.get(),
                VDBlocks.LIME_DOOR.get(),
                VDBlocks.COCONUT_DOOR.get(),
                VDBlocks.LIME_TRAPDOOR.get(),
                VDBlocks.COCONUT_TRAPDOOR.get()});
        // Leaves use the mipmapped cutout, which keeps their cut-out edges consistent when seen
        // from a distance.
        BlockRenderLayerMap.INSTANCE.putBlocks(RenderType.cutoutMipped(),
                new Block[]{
                VDBlocks.LIME_LEAVES.get(),
                VDBlocks.COCONUT_LEAVES.get()});
    }
}
