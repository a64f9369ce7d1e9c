/*
 * Declares the mod's items as deferred registry entries, each built by a supplier only when the
 * item registry fires after register(bus) hooks ITEMS to the mod event bus. Field initialisers
 * call small factory helpers that all pass through the private register, which also records each
 * holder in ALL so all() can list every item in declaration order. The food helpers share
 * foodBuilder, which adds comfort, regeneration and speed effects according to boolean flags, then
 * chain a leftover container and edibility rules onto it.
 */
package com.garvivel.vietnamesedelight.registry;

import com.garvivel.vietnamesedelight.VietnameseDelight;
import com.garvivel.vietnamesedelight.item.DrinkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class VDItems {
	/**
	 * ITEMS and ALL must stay above the holder fields because Java runs static initialisers top to
	 * bottom and every helper call uses both; moving either below the holders would throw
	 * NullPointerException while the class loads.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, VietnameseDelight.MOD_ID);
	/**
	 * Read only inside comfortEffect, so the effect from the "farmersdelight" namespace is looked
	 * up by id at runtime rather than referenced as a compile-time field.
	 */
	private static final ResourceLocation COMFORT_EFFECT_ID = ResourceLocation.fromNamespaceAndPath("farmersdelight", "comfort");
	/**
	 * Filled in field order by register(String, Supplier); it grows only during static
	 * initialisation and is exposed read-only through all().
	 */
	private static final List<DeferredHolder<Item, Item>> ALL = new ArrayList<>();

	/**
	 * Each holder is only a reference until the item registry event runs; calling get() before
	 * then fails because the supplier has not yet produced the item.
	 */
	public static final DeferredHolder<Item, Item> RICE_PAPER = ingredient("rice_paper");
	public static final DeferredHolder<Item, Item> FISH_SAUCE = nauseatingDrink("fish_sauce");
	public static final DeferredHolder<Item, Item> RICE_NOODLES = ingredient("rice_noodles");
	public static final DeferredHolder<Item, Item> PICKLED_CARROTS = ingredient("pickled_carrots");
	public static final DeferredHolder<Item, Item> BEAN_SPROUTS = ingredient("bean_sprouts");
	public static final DeferredHolder<Item, Item> CHILI = ingredient("chili");
	public static final DeferredHolder<Item, Item> SLICED_CHILI = ingredient("sliced_chili");
	/**
	 * The crop is passed as a supplier so VDBlocks.CHILI_CROP is resolved only when the item is
	 * constructed, after blocks are registered, rather than while this class loads.
	 */
	public static final DeferredHolder<Item, Item> CHILI_SEEDS = seed("chili_seeds", () -> VDBlocks.CHILI_CROP.get());
	public static final DeferredHolder<Item, Item> LIME = ingredient("lime");
	public static final DeferredHolder<Item, Item> LIME_HALF = ingredient("lime_half");
	public static final DeferredHolder<Item, Item> LIME_LEAVES = blockItem("lime_leaves", () -> VDBlocks.LIME_LEAVES.get());
	public static final DeferredHolder<Item, Item> LIME_SAPLING = blockItem("lime_sapling", () -> VDBlocks.LIME_SAPLING.get());
	public static final DeferredHolder<Item, Item> LEMONGRASS = ingredient("lemongrass");
	public static final DeferredHolder<Item, Item> LEMONGRASS_SEEDS = seed("lemongrass_seeds", () -> VDBlocks.LEMONGRASS_CROP.get());
	public static final DeferredHolder<Item, Item> MUNG_BEANS = ingredient("mung_beans");
	public static final DeferredHolder<Item, Item> MUNG_BEAN_SEEDS = seed("mung_bean_seeds", () -> VDBlocks.MUNG_BEAN_CROP.get());
	public static final DeferredHolder<Item, Item> TAMARIND = ingredient("tamarind");
	public static final DeferredHolder<Item, Item> TAMARIND_SEEDS = seed("tamarind_seeds", () -> VDBlocks.TAMARIND_CROP.get());
	public static final DeferredHolder<Item, Item> PEANUT = ingredient("peanut");
	public static final DeferredHolder<Item, Item> PEANUT_SEEDS = seed("peanut_seeds", () -> VDBlocks.PEANUT_CROP.get());
	public static final DeferredHolder<Item, Item> COFFEE_BEANS = ingredient("coffee_beans");
	public static final DeferredHolder<Item, Item> COFFEE_SEEDS = seed("coffee_seeds", () -> VDBlocks.COFFEE_CROP.get());
	public static final DeferredHolder<Item, Item> ROASTED_COFFEE_BEANS = ingredient("roasted_coffee_beans");
	public static final DeferredHolder<Item, Item> COCONUT = ingredient("coconut");
	/**
	 * With comfort false no effect is added: 2 nutrition at modifier 0.3 restores 2 × 0.3 × 2 =
	 * 1.2 saturation.
	 */
	public static final DeferredHolder<Item, Item> COCONUT_HALF = food("coconut_half", 2, 0.3F, false);
	public static final DeferredHolder<Item, Item> COCONUT_LEAVES = blockItem("coconut_leaves", () -> VDBlocks.COCONUT_LEAVES.get());
	public static final DeferredHolder<Item, Item> COCONUT_SAPLING = blockItem("coconut_sapling", () -> VDBlocks.COCONUT_SAPLING.get());
	public static final DeferredHolder<Item, Item> COCONUT_MILK = drink("coconut_milk", 2, 0.2F, false, false);
	public static final DeferredHolder<Item, Item> SWEETENED_CONDENSED_MILK = drink("sweetened_condensed_milk", 2, 0.2F, false, false);
	public static final DeferredHolder<Item, Item> PEANUT_SAUCE = ingredient("peanut_sauce");
	public static final DeferredHolder<Item, Item> NUOC_CHAM = nauseatingDrink("nuoc_cham");
	public static final DeferredHolder<Item, Item> TAMARIND_PASTE = ingredient("tamarind_paste");
	/**
	 * Pho is the only bowl with regeneration, so it gets comfort plus Regeneration I; 10 nutrition
	 * at modifier 0.8 restores 10 × 0.8 × 2 = 16 saturation.
	 */
	public static final DeferredHolder<Item, Item> PHO = bowl("pho", 10, 0.8F, true, true);
	public static final DeferredHolder<Item, Item> BUN_CHA = bowl("bun_cha", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> HU_TIEU = bowl("hu_tieu", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> CAO_LAU = bowl("cao_lau", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> COM_TAM = food("com_tam", 10, 0.8F, true);
	public static final DeferredHolder<Item, Item> XOI_MAN = food("xoi_man", 9, 0.75F, true);
	public static final DeferredHolder<Item, Item> CA_KHO_TO = bowl("ca_kho_to", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> THIT_KHO = bowl("thit_kho", 11, 0.85F, true, false);
	public static final DeferredHolder<Item, Item> CHAO_GA = bowl("chao_ga", 8, 0.7F, true, false);
	public static final DeferredHolder<Item, Item> BUN_RIEU = bowl("bun_rieu", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> BUN_BO = bowl("bun_bo", 10, 0.8F, true, false);
	public static final DeferredHolder<Item, Item> BANH_MI = food("banh_mi", 9, 0.75F, true);
	public static final DeferredHolder<Item, Item> GOI_CUON = food("goi_cuon", 4, 0.45F, true);
	public static final DeferredHolder<Item, Item> GOI_CUON_WITH_PEANUT_SAUCE = food("goi_cuon_with_peanut_sauce", 10, 0.85F, true);
	/**
	 * With comfort and speed both true this drink grants comfort for 3600 ticks plus Speed II for
	 * 1200 ticks, then leaves a glass bottle.
	 */
	public static final DeferredHolder<Item, Item> VIETNAMESE_COFFEE = animatedDrink("vietnamese_coffee", 3, 0.25F, true, true);
	public static final DeferredHolder<Item, Item> EGG_COFFEE = animatedDrink("egg_coffee", 5, 0.4F, true, true);
	public static final DeferredHolder<Item, Item> SUGAR_CANE_JUICE = animatedDrink("sugar_cane_juice", 3, 0.25F, true, true);
	public static final DeferredHolder<Item, Item> LIME_TREE_LOG = blockItem("lime_tree_log", () -> VDBlocks.LIME_TREE_LOG.get());
	public static final DeferredHolder<Item, Item> LIME_STRIPPED_LOG = blockItem("lime_stripped_log", () -> VDBlocks.LIME_STRIPPED_LOG.get());
	public static final DeferredHolder<Item, Item> LIME_WOOD = blockItem("lime_wood", () -> VDBlocks.LIME_WOOD.get());
	public static final DeferredHolder<Item, Item> LIME_STRIPPED_WOOD = blockItem("lime_stripped_wood", () -> VDBlocks.LIME_STRIPPED_WOOD.get());
	public static final DeferredHolder<Item, Item> LIME_PLANKS = blockItem("lime_planks", () -> VDBlocks.LIME_PLANKS.get());
	public static final DeferredHolder<Item, Item> LIME_STAIRS = blockItem("lime_stairs", () -> VDBlocks.LIME_STAIRS.get());
	public static final DeferredHolder<Item, Item> LIME_SLAB = blockItem("lime_slab", () -> VDBlocks.LIME_SLAB.get());
	public static final DeferredHolder<Item, Item> LIME_FENCE = blockItem("lime_fence", () -> VDBlocks.LIME_FENCE.get());
	public static final DeferredHolder<Item, Item> LIME_FENCE_GATE = blockItem("lime_fence_gate", () -> VDBlocks.LIME_FENCE_GATE.get());
	public static final DeferredHolder<Item, Item> LIME_DOOR = blockItem("lime_door", () -> VDBlocks.LIME_DOOR.get());
	public static final DeferredHolder<Item, Item> LIME_TRAPDOOR = blockItem("lime_trapdoor", () -> VDBlocks.LIME_TRAPDOOR.get());
	public static final DeferredHolder<Item, Item> LIME_PRESSURE_PLATE = blockItem("lime_pressure_plate", () -> VDBlocks.LIME_PRESSURE_PLATE.get());
	public static final DeferredHolder<Item, Item> LIME_BUTTON = blockItem("lime_button", () -> VDBlocks.LIME_BUTTON.get());
	public static final DeferredHolder<Item, Item> COCONUT_TREE_LOG = blockItem("coconut_tree_log", () -> VDBlocks.COCONUT_TREE_LOG.get());
	public static final DeferredHolder<Item, Item> COCONUT_STRIPPED_LOG = blockItem("coconut_stripped_log", () -> VDBlocks.COCONUT_STRIPPED_LOG.get());
	public static final DeferredHolder<Item, Item> COCONUT_WOOD = blockItem("coconut_wood", () -> VDBlocks.COCONUT_WOOD.get());
	public static final DeferredHolder<Item, Item> COCONUT_STRIPPED_WOOD = blockItem("coconut_stripped_wood", () -> VDBlocks.COCONUT_STRIPPED_WOOD.get());
	public static final DeferredHolder<Item, Item> COCONUT_PLANKS = blockItem("coconut_planks", () -> VDBlocks.COCONUT_PLANKS.get());
	public static final DeferredHolder<Item, Item> COCONUT_STAIRS = blockItem("coconut_stairs", () -> VDBlocks.COCONUT_STAIRS.get());
	public static final DeferredHolder<Item, Item> COCONUT_SLAB = blockItem("coconut_slab", () -> VDBlocks.COCONUT_SLAB.get());
	public static final DeferredHolder<Item, Item> COCONUT_FENCE = blockItem("coconut_fence", () -> VDBlocks.COCONUT_FENCE.get());
	public static final DeferredHolder<Item, Item> COCONUT_FENCE_GATE = blockItem("coconut_fence_gate", () -> VDBlocks.COCONUT_FENCE_GATE.get());
	public static final DeferredHolder<Item, Item> COCONUT_DOOR = blockItem("coconut_door", () -> VDBlocks.COCONUT_DOOR.get());
	public static final DeferredHolder<Item, Item> COCONUT_TRAPDOOR = blockItem("coconut_trapdoor", () -> VDBlocks.COCONUT_TRAPDOOR.get());
	public static final DeferredHolder<Item, Item> COCONUT_PRESSURE_PLATE = blockItem("coconut_pressure_plate", () -> VDBlocks.COCONUT_PRESSURE_PLATE.get());
	public static final DeferredHolder<Item, Item> COCONUT_BUTTON = blockItem("coconut_button", () -> VDBlocks.COCONUT_BUTTON.get());

	/**
	 * Holds only static members, so instances are never created.
	 */
	private VDItems() {
	}

	/**
	 * Must be called exactly once with the mod event bus during mod construction; until then no
	 * entry is registered and every holder stays unbound.
	 */
	public static void register(IEventBus bus) {
		ITEMS.register(bus);
	}

	/**
	 * Returns a read-only view of ALL rather than a copy, ordered as the fields are declared; the
	 * holders in it are still unbound before the item registry fires.
	 */
	public static List<DeferredHolder<Item, Item>> all() {
		return Collections.unmodifiableList(ALL);
	}

	/**
	 * Central path for every helper: the holder goes into the deferred register, which rejects a
	 * duplicate name with an exception, and into ALL, so an item registered directly through ITEMS
	 * would be missing from all().
	 */
	private static DeferredHolder<Item, Item> register(String name, Supplier<? extends Item> supplier) {
		DeferredHolder<Item, Item> holder = ITEMS.register(name, supplier);
		ALL.add(holder);
		return holder;
	}

	/**
	 * Plain item with default properties: stacks to 64 and has no food component.
	 */
	private static DeferredHolder<Item, Item> ingredient(String name) {
		return register(name, () -> new Item(new Item.Properties()));
	}

	/**
	 * ItemNameBlockItem places the crop block but keeps the item's own name instead of the
	 * block's.
	 */
	private static DeferredHolder<Item, Item> seed(String name, Supplier<? extends Block> crop) {
		return register(name, () -> new ItemNameBlockItem(crop.get(), new Item.Properties()));
	}

	private static DeferredHolder<Item, Item> blockItem(String name, Supplier<? extends Block> block) {
		return register(name, () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Keeps the default stack size and leaves no container; regeneration and speed are always off
	 * here, so comfort is the only possible effect.
	 */
	private static DeferredHolder<Item, Item> food(String name, int nutrition, float saturation, boolean comfort) {
		return register(name, () -> new Item(new Item.Properties().food(foodProperties(nutrition, saturation, comfort, false, false))));
	}

	/**
	 * Stacks to 16 and leaves an empty bowl once eaten; speed is always off for bowls.
	 */
	private static DeferredHolder<Item, Item> bowl(String name, int nutrition, float saturation, boolean comfort, boolean regeneration) {
		return register(name, () -> new Item(new Item.Properties().stacksTo(16).food(foodBuilder(nutrition, saturation, comfort, regeneration, false).usingConvertsTo(Items.BOWL).build())));
	}

	/**
	 * Like bowl but leaves a glass bottle and, through alwaysEdible, can be drunk on a full hunger
	 * bar; regeneration is always off.
	 */
	private static DeferredHolder<Item, Item> drink(String name, int nutrition, float saturation, boolean comfort, boolean speed) {
		return register(name, () -> new Item(new Item.Properties().stacksTo(16).food(foodBuilder(nutrition, saturation, comfort, false, speed).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible().build())));
	}

	/**
	 * Same food properties as drink; only the item class differs, DrinkItem instead of Item.
	 */
	private static DeferredHolder<Item, Item> animatedDrink(String name, int nutrition, float saturation, boolean comfort, boolean speed) {
		return register(name, () -> new DrinkItem(new Item.Properties().stacksTo(16).food(foodBuilder(nutrition, saturation, comfort, false, speed).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible().build())));
	}

	/**
	 * Gives no nutrition or saturation; each drink always applies Nausea I (CONFUSION) for 300
	 * ticks, 15 seconds, and is always edible so it can be drunk at any hunger level.
	 */
	private static DeferredHolder<Item, Item> nauseatingDrink(String name) {
		return register(name, () -> new DrinkItem(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder()
			.nutrition(0)
			.saturationModifier(0.0F)
			.effect(new MobEffectInstance(MobEffects.CONFUSION, 300, 0), 1.0F)
			.usingConvertsTo(Items.GLASS_BOTTLE)
			.alwaysEdible()
			.build())));
	}

	/**
	 * Shortcut for helpers that need no leftover container and no alwaysEdible flag.
	 */
	private static FoodProperties foodProperties(int nutrition, float saturation, boolean comfort, boolean regeneration, boolean speed) {
		return foodBuilder(nutrition, saturation, comfort, regeneration, speed).build();
	}

	/**
	 * Returns the unbuilt builder so callers can chain usingConvertsTo and alwaysEdible before
	 * build(); effects are added in the fixed order comfort, regeneration, speed, each with
	 * probability 1.0 so it applies on every use.
	 */
	private static FoodProperties.Builder foodBuilder(int nutrition, float saturation, boolean comfort, boolean regeneration, boolean speed) {
		var builder = new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation);
		if (comfort) {
			// The supplier defers comfortEffect until the instance is requested rather than
			// calling it while the item is built; 3600 ticks is 3 minutes at the default amplifier
			// 0.
			builder.effect(() -> new MobEffectInstance(comfortEffect(), 3600), 1.0F);
		}
		if (regeneration) {
			// 240 ticks is 12 seconds of Regeneration I.
			builder.effect(new MobEffectInstance(MobEffects.REGENERATION, 240, 0), 1.0F);
		}
		if (speed) {
			// Amplifier 1 means Speed II; 1200 ticks is 60 seconds.
			builder.effect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 1), 1.0F);
		}
		return builder;
	}

	/**
	 * Looks up the built-in effect registry on every call; if no comfort effect is registered
	 * under the "farmersdelight" namespace it throws IllegalStateException instead of returning an
	 * empty holder.
	 */
	private static Holder<MobEffect> comfortEffect() {
		return BuiltInRegistries.MOB_EFFECT.getHolder(COMFORT_EFFECT_ID)
			.orElseThrow(() -> new IllegalStateException("Missing Farmer's Delight comfort effect"));
	}
}
