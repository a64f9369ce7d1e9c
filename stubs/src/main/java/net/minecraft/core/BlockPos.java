// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
    }

    public BlockPos relative(Direction direction) {
        return relative(direction, 1);
    }

    public BlockPos above(int distance) {
        return relative(Direction.UP, distance);
    }

    public BlockPos above() {
        return above(1);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public BlockPos north() {
        return relative(Direction.NORTH);
    }

    public BlockPos south() {
        return relative(Direction.SOUTH);
    }

    public BlockPos west() {
        return relative(Direction.WEST);
    }

    public BlockPos east() {
        return relative(Direction.EAST);
    }

    public double distSqr(BlockPos other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Every position in the box between the two corners, both included. */
    public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
        // Builds the whole list of new immutable positions up front, unlike Minecraft, whose
        // iterable hands out one mutable position reused on every step.
        List<BlockPos> positions = new ArrayList<>();
        for (int px = Math.min(first.x, second.x); px <= Math.max(first.x, second.x); px++) {
            for (int py = Math.min(first.y, second.y); py <= Math.max(first.y, second.y); py++) {
                for (int pz = Math.min(first.z, second.z); pz <= Math.max(first.z, second.z); pz++) {
                    positions.add(new BlockPos(px, py, pz));
                }
            }
        }
        return positions;
    }
}
