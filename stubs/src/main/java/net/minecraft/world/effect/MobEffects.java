// Stand-in for Minecraft's MobEffects: the vanilla effects that the mod's food gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed");
    public static final Holder<MobEffect> CONFUSION = register("nausea");
    public static final Holder<MobEffect> REGENERATION = register("regeneration");

    private MobEffects() {
    }

    private static Holder<MobEffect> register(String name) {
        // This builds the effect with no category or colour, which the game's MobEffect
        // constructor requires.
        return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), new MobEffect());
    }
}
