package com.garvivel.vietnamesedelight.client;

import com.garvivel.vietnamesedelight.registry.VDBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

/**
 * Client-only, so a dedicated server never loads this class or its render-layer calls.
 */
@Environment(EnvType.CLIENT)
public final class VietnameseDelightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Crops, saplings, doors and trapdoors share this layer; the two leaves blocks get their
        // own layer in the next call.
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                new class_2248[]{
                VDBlocks.CHILI_CROP,
                VDBlocks.LEMONGRASS_CROP,
                VDBlocks.MUNG_BEAN_CROP,
                VDBlocks.TAMARIND_CROP,
                VDBlocks.PEANUT_CROP,
                VDBlocks.COFFEE_CROP,
                VDBlocks.LIME_SAPLING,
                VDBlocks.COCONUT_SAPLING,
                VDBlocks.LIME_DOOR,
                VDBlocks.COCONUT_DOOR,
                VDBlocks.LIME_TRAPDOOR,
                VDBlocks.COCONUT_TRAPDOOR});
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23579(),
                new class_2248[]{
                VDBlocks.LIME_LEAVES,
                VDBlocks.COCONUT_LEAVES});
    }
}
