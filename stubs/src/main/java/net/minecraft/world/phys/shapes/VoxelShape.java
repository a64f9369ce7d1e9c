// Stand-in for Minecraft's VoxelShape: one box, in block units, of which only the far corner is read.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public final class VoxelShape {
    private final double[] max;

    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.max = new double[] {maxX, maxY, maxZ};
    }

    public double max(Direction.Axis axis) {
        return max[axis.ordinal()];
    }
}
