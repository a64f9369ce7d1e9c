// Stand-in for Minecraft's LivingEntity: its active effects, and eating.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final RandomSource random = RandomSource.create();

    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    /** The active instance of the effect, or null. */
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    /** Applies each of the food's effects with its chance, and uses up one of the stack. */
    public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
        for (FoodProperties.PossibleEffect effect : foodProperties.effects()) {
            if (random.nextFloat() < effect.probability()) {
                addEffect(effect.effect());
            }
        }
        food.shrink(1);
        return food;
    }
}
