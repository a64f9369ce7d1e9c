// Stand-in for Minecraft's MapColor: the colours the mod's blocks show on maps, not drawn by the stand-in.
package net.minecraft.world.level.material;

public enum MapColor {
    SAND,
    COLOR_BROWN,
    TERRACOTTA_YELLOW,
    TERRACOTTA_BROWN
}
