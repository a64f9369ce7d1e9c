/*
 * Checks what the mod leaves behind once loaded as Example loads it: which holders ended up in the
 * game registries, what the creative tab lists, and which render layer each block was given during
 * client setup. Holders are found by reflection over the static fields of each registry class, so
 * the expected counts must change whenever a holder field is added or removed. The render layers
 * are read back through ItemBlockRenderTypes, where a block that was never set reads as solid.
 */
package com.garvivel.vietnamesedelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garvivel.vietnamesedelight.registry.VDBlocks;
import com.garvivel.vietnamesedelight.registry.VDCreativeTabs;
import com.garvivel.vietnamesedelight.registry.VDFeatures;
import com.garvivel.vietnamesedelight.registry.VDItems;

import example.Example;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.FarmersDelight;

/** The mod loaded as the example loads it: registration (J1), the tab (J2) and render layers (J11). */
class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once for the class; the registries it fills are static and stay filled for every
        // test below.
        Example.load(List.of(FarmersDelight.class, VietnameseDelight.class));
    }

    @Test
    void everyHolderIsRegisteredUnderTheModId() throws Exception {
        // Exact totals: 36 blocks, 75 items, 2 features and 1 tab, each also checked to resolve in
        // its registry under the mod id.
        assertEquals(36, registeredHolders(VDBlocks.class, BuiltInRegistries.BLOCK));
        assertEquals(75, registeredHolders(VDItems.class, BuiltInRegistries.ITEM));
        assertEquals(2, registeredHolders(VDFeatures.class, BuiltInRegistries.FEATURE));
        assertEquals(1, registeredHolders(VDCreativeTabs.class, BuiltInRegistries.CREATIVE_MODE_TAB));
        // Compared as lists, so all() must hold the same holders in the order getDeclaredFields
        // returns them, an order Java does not specify.
        assertEquals(declaredHolders(VDItems.class), VDItems.all());
    }

    @Test
    void tabListsEveryItemInOrderWithPhoIconAndTitle() {
        CreativeModeTab tab = VDCreativeTabs.VIETNAMESE_DELIGHT.get();
        // The display items are only filled by buildContents, so this call must come before
        // getDisplayItems.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(VDItems.all().stream().map(DeferredHolder::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(VDItems.PHO.get(), tab.getIconItem().getItem());
        assertEquals("Vietnamese Delight", tab.getDisplayName().getString());
    }

    @Test
    void clientSetupSetsCutoutLayers() {
        List<Supplier<? extends Block>> cutout = List.of(VDBlocks.CHILI_CROP, VDBlocks.LEMONGRASS_CROP,
                VDBlocks.MUNG_BEAN_CROP, VDBlocks.TAMARIND_CROP, VDBlocks.PEANUT_CROP, VDBlocks.COFFEE_CROP,
                VDBlocks.LIME_SAPLING, VDBlocks.COCONUT_SAPLING, VDBlocks.LIME_DOOR, VDBlocks.COCONUT_DOOR,
                VDBlocks.LIME_TRAPDOOR, VDBlocks.COCONUT_TRAPDOOR);
        // The block's name is passed as the failure message, so a wrong layer names the block that
        // has it.
        cutout.forEach(block -> assertSame(RenderType.cutout(), layer(block), block.get().toString()));
        assertSame(RenderType.cutoutMipped(), layer(VDBlocks.LIME_LEAVES));
        assertSame(RenderType.cutoutMipped(), layer(VDBlocks.COCONUT_LEAVES));
        // Planks are the control case: a block with no layer set must stay on solid.
        assertSame(RenderType.solid(), layer(VDBlocks.LIME_PLANKS));
    }

    private static RenderType layer(Supplier<? extends Block> block) {
        return ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState());
    }

    /** Checks each holder's id and registry entry, and counts them. */
    private static int registeredHolders(Class<?> owner, Registry<?> registry) throws Exception {
        // Each holder must carry the mod's namespace and be found in the given registry; the
        // message names the missing id.
        List<DeferredHolder<?, ?>> holders = declaredHolders(owner);
        for (DeferredHolder<?, ?> holder : holders) {
            assertEquals(VietnameseDelight.MOD_ID, holder.getId().getNamespace());
            assertNotNull(registry.get(holder.getId()), holder.getId().toString());
        }
        return holders.size();
    }

    private static List<DeferredHolder<?, ?>> declaredHolders(Class<?> owner) throws Exception {
        List<DeferredHolder<?, ?>> holders = new ArrayList<>();
        for (Field field : owner.getDeclaredFields()) {
            // The type is compared with ==, so only fields declared with exactly DeferredHolder
            // count; fields declared as a subtype or as a Supplier are skipped.
            if (field.getType() == DeferredHolder.class) {
                // get(null) reads a static field; an instance field here would throw
                // NullPointerException, and a field not visible from this package would throw
                // IllegalAccessException.
                holders.add((DeferredHolder<?, ?>) field.get(null));
            }
        }
        return holders;
    }
}
