/*
 * Mod entry point that the loader constructs with the mod event bus. It logs a load message and
 * attaches each deferred registry to that bus so its entries get created.
 */
package com.garvivel.vietnamesedelight;

import com.garvivel.vietnamesedelight.registry.VDBlocks;
import com.garvivel.vietnamesedelight.registry.VDCreativeTabs;
import com.garvivel.vietnamesedelight.registry.VDFeatures;
import com.garvivel.vietnamesedelight.registry.VDItems;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(VietnameseDelight.MOD_ID)
public final class VietnameseDelight {
    /**
     * Used as the namespace for the registries and tags shown here.
     */
    public static final String MOD_ID = "vietnamese_delight";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * These calls only attach registries. Entries are built later from their suppliers, so their
     * order here does not decide the order in which blocks and items are created.
     */
    public VietnameseDelight(IEventBus modBus) {
        LOGGER.info("Vietnamese Delight {} loaded", "1.3.8");
        VDFeatures.register(modBus);
        VDBlocks.register(modBus);
        VDItems.register(modBus);
        VDCreativeTabs.register(modBus);
    }
}
