// Stand-in for Minecraft's ServerLevel: the in-memory world, as features and random ticks see it.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
}
