// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    /**
     * This returns the item even when the count is zero or less. The game gives air for an empty
     * stack.
     */
    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }

    public int getMaxStackSize() {
        return item.getDefaultMaxStackSize();
    }

    public FoodProperties getFoodProperties(LivingEntity entity) {
        return item.getFoodProperties(this, entity);
    }
}
