/*
 * Registers two tree world-generation features. Both use the same VDTreeFeature class, told apart
 * by a Kind value and taking no configuration. The holders bind only after register(bus) attaches
 * this registry, which the mod constructor does before registering blocks.
 */
package com.garvivel.vietnamesedelight.registry;

import com.garvivel.vietnamesedelight.VietnameseDelight;
import com.garvivel.vietnamesedelight.worldgen.VDTreeFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class VDFeatures {
    private static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, VietnameseDelight.MOD_ID);

    /**
     * Typed as Feature<NoneFeatureConfiguration>, so any configured feature built from these
     * holders takes the empty configuration.
     */
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> LIME_TREE =
            FEATURES.register("lime_tree", () -> new VDTreeFeature(VDTreeFeature.Kind.LIME));
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> COCONUT_TREE =
            FEATURES.register("coconut_tree", () -> new VDTreeFeature(VDTreeFeature.Kind.COCONUT));

    private VDFeatures() {
    }

    public static void register(IEventBus bus) {
        FEATURES.register(bus);
    }
}
