// Stand-in for Minecraft's BlockSetType: the block set types, which give doors, buttons and plates their sounds; the stand-in plays no sound.
package net.minecraft.world.level.block.state.properties;

public enum BlockSetType {
    OAK
}
