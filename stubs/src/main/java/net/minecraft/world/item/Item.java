// Stand-in for Minecraft's Item: stack size, food, and eating when a use finishes.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final FoodProperties food;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.food = properties.food;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    /** The food eaten from the stack, or null when the item is no food. */
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return food;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return food != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /**
     * Eats a food item, and hands back its container, if it has one, once the stack is used up.
     * Returns what the entity holds afterwards.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties eaten = getFoodProperties(stack, entity);
        if (eaten == null) {
            return stack;
        }
        ItemStack left = entity.eat(level, stack, eaten);
        return left.isEmpty() ? eaten.usingConvertsTo().map(ItemStack::copy).orElse(left) : left;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
