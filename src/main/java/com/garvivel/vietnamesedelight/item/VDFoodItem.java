/*
 * Food item that, after normal consumption, can also give the eater Farmer's Delight's comfort
 * effect for 3600 ticks. Whether it does is fixed per instance at construction. The effect is
 * looked up by registry id at eat time, only on the server side.
 */
package com.garvivel.vietnamesedelight.item;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class VDFoodItem extends Item {
    /**
     * Namespace and path of the effect, resolved through the registry on every use rather than
     * held as a direct reference.
     */
    private static final ResourceLocation COMFORT_EFFECT_ID = ResourceLocation.fromNamespaceAndPath("farmersdelight", "comfort");
    private final boolean grantsComfort;

    public VDFoodItem(Item.Properties properties, boolean grantsComfort) {
        super(properties);
        this.grantsComfort = grantsComfort;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity consumer) {
        // The parent does the usual consumption, and its returned stack is passed back unchanged
        // whether or not comfort is applied.
        ItemStack result = super.finishUsingItem(stack, level, consumer);
        // The effect is added only on the server, so the client never applies a second copy of its
        // own.
        if (grantsComfort && !level.isClientSide()) {
            // The comfort effect is only applied when Farmer's Delight has registered it
            Optional<Holder.Reference<MobEffect>> comfort = BuiltInRegistries.MOB_EFFECT.getHolder(COMFORT_EFFECT_ID);
            // 3600 ticks is three minutes at 20 ticks per second.
            comfort.ifPresent(effect -> consumer.addEffect(new MobEffectInstance(effect, 3600)));
        }
        return result;
    }
}
