/*
 * On client startup, assigns render layers to the mod's crop, sapling, door, trapdoor and leaf
 * blocks so the transparent pixels of their textures are cut out instead of drawn solid. The
 * annotation wires the single static handler to the mod event bus on the client side only, and the
 * actual layer assignments are deferred through the event's work queue.
 */
package com.garvivel.vietnamesedelight.client;

import com.garvivel.vietnamesedelight.VietnameseDelight;
import com.garvivel.vietnamesedelight.registry.VDBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer classes
 * it references do not exist.
 */
@EventBusSubscriber(modid = VietnameseDelight.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class VDClientEvents {
    /**
     * Not instantiable; the event bus calls only the static handler.
     */
    private VDClientEvents() {
    }

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // enqueueWork runs the lambda later on the main thread, since lifecycle events may be
        // dispatched on parallel worker threads.
        event.enqueueWork(() -> {
            // Calling get() here relies on the blocks already being registered, which holds by the
            // time client setup fires.
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.CHILI_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LEMONGRASS_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.MUNG_BEAN_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.TAMARIND_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.PEANUT_CROP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COFFEE_CROP.get(), RenderType.cutout());

            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_SAPLING.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_SAPLING.get(), RenderType.cutout());

            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_DOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_DOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_TRAPDOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_TRAPDOOR.get(), RenderType.cutout());

            // Leaves take cutoutMipped, unlike the crops, saplings, doors and trapdoors above, which
            // take cutout.
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_LEAVES.get(), RenderType.cutoutMipped());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_LEAVES.get(), RenderType.cutoutMipped());
        });
    }
}
