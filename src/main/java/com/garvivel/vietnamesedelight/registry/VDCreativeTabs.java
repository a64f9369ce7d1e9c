/*
 * Registers one creative tab with a translatable title, the PHO item as its icon, and every item
 * returned by VDItems.all() as its contents, in iteration order. The icon and contents are
 * lambdas, so items are read only when the tab is built for display, after item registration.
 */
package com.garvivel.vietnamesedelight.registry;

import com.garvivel.vietnamesedelight.VietnameseDelight;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class VDCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, VietnameseDelight.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> VIETNAMESE_DELIGHT = TABS.register(
            "vietnamese_delight",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.vietnamese_delight"))
                    .icon(() -> new ItemStack(VDItems.PHO.get()))
                    .displayItems((parameters, output) -> VDItems.all().forEach(item -> output.accept(item.get())))
                    .build()
    );

    private VDCreativeTabs() {
    }

    /**
     * Called from the mod constructor so the tab registry is attached to the mod bus.
     */
    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
