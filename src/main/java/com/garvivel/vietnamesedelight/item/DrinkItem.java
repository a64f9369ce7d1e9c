/*
 * Item that plays the drinking animation while in use; everything else comes from the base Item.
 */
package com.garvivel.vietnamesedelight.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public final class DrinkItem extends Item {
    public DrinkItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
