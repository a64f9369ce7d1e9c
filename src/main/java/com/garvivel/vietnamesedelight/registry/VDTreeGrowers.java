/*
 * Defines configured-feature keys in the mod's namespace and two tree growers that saplings use to
 * pick the tree feature to place. The keys come before the growers because static initialisers run
 * top to bottom.
 */
package com.garvivel.vietnamesedelight.registry;

import com.garvivel.vietnamesedelight.VietnameseDelight;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class VDTreeGrowers {
	public static final ResourceKey<ConfiguredFeature<?, ?>> LIME_TREE = key("lime_tree");
	public static final ResourceKey<ConfiguredFeature<?, ?>> COCONUT_TREE = key("coconut_tree");
	/**
	 * Only the regular tree slot is set; the mega-tree and flowering slots are empty, so these
	 * growers never produce those variants.
	 */
	public static final TreeGrower LIME = new TreeGrower("vietnamese_delight_lime", Optional.empty(), Optional.of(LIME_TREE), Optional.empty());
	public static final TreeGrower COCONUT = new TreeGrower("vietnamese_delight_coconut", Optional.empty(), Optional.of(COCONUT_TREE), Optional.empty());

	private VDTreeGrowers() {
	}

	private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
		return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(VietnameseDelight.MOD_ID, name));
	}
}
