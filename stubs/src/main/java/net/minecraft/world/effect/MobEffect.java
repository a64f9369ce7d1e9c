// Stand-in for Minecraft's MobEffect: what an effect is; the stand-in gives it no behaviour.
package net.minecraft.world.effect;

public class MobEffect {
}
