package com.garvivel.vietnamesedelight.client;

import com.garvivel.vietnamesedelight.registry.VDBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed on the mod bus and only on the client dist, so these render-layer calls never load on
 * a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "vietnamese_delight", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class VDClientEvents {
    private VDClientEvents() {
    }

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Client setup fires in parallel across mods; enqueueWork defers these calls to the main
        // thread so the shared render-layer table is not written concurrently.
        event.enqueueWork(() -> {
            // Every block not listed here keeps its default layer.
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.CHILI_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LEMONGRASS_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.MUNG_BEAN_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.TAMARIND_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.PEANUT_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COFFEE_CROP.get(), RenderType.m_110463_());

            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_SAPLING.get(), RenderType.m_110463_());

            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_DOOR.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_DOOR.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_TRAPDOOR.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_TRAPDOOR.get(), RenderType.m_110463_());

            // Leaves take m_110457_, unlike the crops, saplings, doors and trapdoors above, which
            // take m_110463_.
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.LIME_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(VDBlocks.COCONUT_LEAVES.get(), RenderType.m_110457_());
        });
    }
}
