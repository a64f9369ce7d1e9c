/*
 * Exercises the mod's foods by loading Farmer's Delight and the mod once for the class, then
 * finishing the use of a fresh stack on a player and checking the stack handed back, the food bar
 * and the effects applied. eat is the shared path: it builds a one-item stack, calls
 * finishUsingItem in a new ServerLevel and returns what is left. Effect durations are in game
 * ticks, 20 to a second. Each test works on its own player, so hunger and effects from one test do
 * not reach another.
 */
package com.garvivel.vietnamesedelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvivel.vietnamesedelight.registry.VDItems;

import example.Example;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.FarmersDelight;

/** Eating and drinking (J3), Farmer's Delight's comfort (J4) and the drink animation (J5). */
class FoodTest {
    /**
     * JUnit makes a new test instance for each test method by default, so this player starts fresh
     * in every test.
     */
    private final Player player = new Player();

    @BeforeAll
    static void load() throws Exception {
        // Farmer's Delight is listed first so its comfort effect is registered before the mod that
        // refers to it.
        Example.load(List.of(FarmersDelight.class, VietnameseDelight.class));
    }

    /**
     * Package-level and static so MissingComfortTest can reuse it; the result is the leftover
     * stack, such as the bowl for pho or an empty stack for food that leaves nothing.
     */
    static ItemStack eat(Player player, Supplier<Item> food) {
        ItemStack stack = new ItemStack(food.get());
        return stack.getItem().finishUsingItem(stack, new ServerLevel(), player);
    }

    @Test
    void phoFeedsGivesComfortAndRegenerationAndHandsBackTheBowl() {
        // Starting at 10 with no saturation means the checked 20 and 16.0 come from this one meal.
        player.getFoodData().setFoodLevel(10);
        player.getFoodData().setSaturation(0.0F);
        assertSame(Items.BOWL, eat(player, VDItems.PHO).getItem());
        assertEquals(20, player.getFoodData().getFoodLevel());
        assertEquals(16.0F, player.getFoodData().getSaturationLevel());
        // 3600 ticks is three minutes of comfort; 240 ticks is twelve seconds of regeneration.
        assertEquals(3600, player.getEffect(comfort()).getDuration());
        assertEquals(240, player.getEffect(MobEffects.REGENERATION).getDuration());
        assertEquals(16, new ItemStack(VDItems.PHO.get()).getMaxStackSize());
    }

    @Test
    void coffeeIsDrunkOnAFullBarForComfortAndSpeedTwo() {
        // The new player's bar is full, which is why pho is refused while coffee, flagged as
        // always edible, is still accepted.
        assertTrue(player.canEat(VDItems.VIETNAMESE_COFFEE.get().getFoodProperties(null, player).canAlwaysEat()));
        assertFalse(player.canEat(VDItems.PHO.get().getFoodProperties(null, player).canAlwaysEat()));
        assertSame(Items.GLASS_BOTTLE, eat(player, VDItems.VIETNAMESE_COFFEE).getItem());
        // Amplifiers count from zero, so 1 is Speed II, lasting 1200 ticks, one minute.
        assertEquals(1, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertEquals(1200, player.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        assertEquals(3600, player.getEffect(comfort()).getDuration());
        assertEquals(16, new ItemStack(VDItems.VIETNAMESE_COFFEE.get()).getMaxStackSize());
    }

    @Test
    void fishSauceGivesNausea() {
        eat(player, VDItems.FISH_SAUCE);
        // 300 ticks is fifteen seconds of nausea.
        assertEquals(300, player.getEffect(MobEffects.CONFUSION).getDuration());
    }

    @Test
    void drinksPlayTheDrinkAnimation() {
        assertSame(UseAnim.DRINK, animation(VDItems.VIETNAMESE_COFFEE));
        assertSame(UseAnim.DRINK, animation(VDItems.FISH_SAUCE));
        // Pho is the counter-case, showing the drink animation is not applied to every item.
        assertSame(UseAnim.EAT, animation(VDItems.PHO));
    }

    private static UseAnim animation(Supplier<Item> item) {
        return item.get().getUseAnimation(new ItemStack(item.get()));
    }

    private static Holder<MobEffect> comfort() {
        // orElseThrow fails the test if comfort was never registered under Farmer's Delight's
        // namespace.
        return BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.fromNamespaceAndPath("farmersdelight", "comfort")).orElseThrow();
    }
}
