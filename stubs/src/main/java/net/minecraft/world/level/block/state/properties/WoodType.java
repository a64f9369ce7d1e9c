// Stand-in for Minecraft's WoodType: the wood types, which give fence gates their sounds; the stand-in plays no sound.
package net.minecraft.world.level.block.state.properties;

public enum WoodType {
    OAK, JUNGLE
}
