// Stand-in for Minecraft's SoundType: the sounds the mod's blocks make; the stand-in plays none.
package net.minecraft.world.level.block;

public enum SoundType {
    CROP,
    WOOD
}
