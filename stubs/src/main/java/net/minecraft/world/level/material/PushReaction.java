// Stand-in for Minecraft's PushReaction: what a piston does to a block; the stand-in has no pistons.
package net.minecraft.world.level.material;

public enum PushReaction {
    DESTROY
}
