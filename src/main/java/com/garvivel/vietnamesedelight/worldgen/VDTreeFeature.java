/*
 * Generates two tree shapes during world generation: a lime tree with a straight trunk, short side
 * branches and rounded leaf clouds, and a coconut palm whose trunk leans in steps before ending in
 * a radiating crown. place checks the block under the origin, then hands off to the builder for
 * the kind fixed at construction. Each builder first scans a box with hasRoom and returns false
 * before placing anything if it is blocked. All blocks go through setLog and setLeaf, which write
 * only into replaceable blocks (and, for logs, leaves).
 */
package com.garvivel.vietnamesedelight.worldgen;

import com.garvivel.vietnamesedelight.registry.VDBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places the custom lime and coconut trees.
 */
public final class VDTreeFeature extends Feature<NoneFeatureConfiguration> {
    private static final Direction[] CARDINALS = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};

    /**
     * Fixed per instance; selects both the accepted ground and the tree shape.
     */
    private final Kind kind;

    public VDTreeFeature(Kind kind) {
        super(NoneFeatureConfiguration.CODEC);
        this.kind = kind;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        BlockState ground = level.getBlockState(origin.below());

        // Lime trees need dirt-tagged ground, while coconut palms also accept sand.
        if (kind == Kind.LIME && !ground.is(BlockTags.DIRT)) {
            return false;
        }
        if (kind == Kind.COCONUT && !ground.is(BlockTags.DIRT) && !ground.is(BlockTags.SAND)) {
            return false;
        }

        return kind == Kind.LIME ? placeLime(level, origin, random) : placeCoconut(level, origin, random);
    }

    private boolean placeLime(WorldGenLevel level, BlockPos origin, RandomSource random) {
        int height = 5 + random.nextInt(3);
        // The scan runs from y 0 to height + 3 inclusive, so a height of 6 checks ten levels.
        if (!hasRoom(level, origin, height + 3, 4)) {
            return false;
        }

        BlockState log = VDBlocks.LIME_TREE_LOG.get().defaultBlockState();
        BlockState leaves = VDBlocks.LIME_LEAVES.get().defaultBlockState();
        for (int y = 0; y < height; y++) {
            setLog(level, origin.above(y), log, Direction.Axis.Y);
        }

        int branchCount = 3 + random.nextInt(3);
        for (int i = 0; i < branchCount; i++) {
            // The & 3 keeps the index within 0..3 because the sum is never negative.
            Direction direction = CARDINALS[(i + random.nextInt(4)) & 3];
            // Branches start within the top three trunk blocks, at height - 3 to height - 1.
            int branchY = height - 3 + random.nextInt(3);
            int length = 2 + random.nextInt(2);
            BlockPos end = origin.above(branchY);
            for (int step = 1; step <= length; step++) {
                // Each step's rise is chosen again from branchY, not added up, so a branch wavers
                // between two levels rather than climbing.
                end = origin.above(branchY + (step > 1 && random.nextBoolean() ? 1 : 0)).relative(direction, step);
                setLog(level, end, log, direction.getAxis());
            }
            // end holds the last branch log, so the leaf cloud sits just above the branch tip.
            leafCloud(level, end.above(), leaves, 2, 1, random);
        }

        leafCloud(level, origin.above(height), leaves, 3, 2, random);
        leafCloud(level, origin.above(height + 2), leaves, 2, 1, random);
        return true;
    }

    private boolean placeCoconut(WorldGenLevel level, BlockPos origin, RandomSource random) {
        int profile = random.nextInt(4);
        // The profile chooses height, bend start, spacing and maximum lean together; each case
        // below matches these comments.
        int height = switch (profile) {
            case 0 -> 11 + random.nextInt(4); // Nearly straight.
            case 1 -> 9 + random.nextInt(4); // Moderate curve.
            case 2 -> 8 + random.nextInt(4); // Strong, early lean.
            default -> 10 + random.nextInt(4); // Crown turned sideways near the top.
        };
        if (!hasRoom(level, origin, height + 4, 6)) {
            return false;
        }

        BlockState log = VDBlocks.COCONUT_TREE_LOG.get().defaultBlockState();
        BlockState leaves = VDBlocks.COCONUT_LEAVES.get().defaultBlockState();
        Direction lean = CARDINALS[random.nextInt(CARDINALS.length)];
        Direction crownTurn = random.nextBoolean() ? lean.getClockWise() : lean.getCounterClockWise();
        int bendStart = switch (profile) {
            case 0 -> 6 + random.nextInt(3);
            case 1 -> 4 + random.nextInt(3);
            case 2 -> 2 + random.nextInt(3);
            default -> 3 + random.nextInt(3);
        };
        // The ternary binds as profile 2 ? 2 : (3 + nextInt(2)), so profile 2 draws no random
        // number here.
        int bendSpacing = profile == 2 ? 2 : 3 + random.nextInt(2);
        int maxLean = switch (profile) {
            case 0 -> 1;
            case 1 -> 2 + random.nextInt(2);
            case 2 -> 3 + random.nextInt(2);
            default -> 2 + random.nextInt(2);
        };
        BlockPos previous = origin;
        for (int y = 0; y < height; y++) {
            // Ceiling division of (y - bendStart) by bendSpacing, capped at maxLean. With
            // bendStart 4, spacing 3 and maxLean 2, y 5 to 7 give 1, and y 8 onward gives 2.
            // Because spacing is at least 2, the lean grows by at most one block per level.
            int offset = y <= bendStart ? 0 : Math.min(maxLean, (y - bendStart + bendSpacing - 1) / bendSpacing);
            // Only profile 3 shifts its top three trunk blocks one block sideways, perpendicular
            // to the lean.
            int turnOffset = profile == 3 && y >= height - 3 ? 1 : 0;
            BlockPos current = origin.above(y).relative(lean, offset).relative(crownTurn, turnOffset);
            // When the trunk shifts, connector logs are laid at the previous level, first along X
            // and then along Z, so a diagonal shift forms an L and the trunk stays connected.
            if (!current.equals(previous.above())) {
                int dx = Integer.signum(current.getX() - previous.getX());
                int dz = Integer.signum(current.getZ() - previous.getZ());
                BlockPos connector = previous;
                if (dx != 0) {
                    connector = connector.offset(dx, 0, 0);
                    setLog(level, connector, log, Direction.Axis.X);
                }
                if (dz != 0) {
                    connector = connector.offset(0, 0, dz);
                    setLog(level, connector, log, Direction.Axis.Z);
                }
            }
            setLog(level, current, log, Direction.Axis.Y);
            previous = current;
        }

        // previous is the last trunk block after the loop, so the crown sits directly on top of
        // the trunk.
        BlockPos crown = previous.above();
        setLeaf(level, crown, leaves);
        int[][] rays = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
        // One of the eight rays is picked to be one leaf shorter.
        int sparseDirection = random.nextInt(rays.length);
        for (int rayIndex = 0; rayIndex < rays.length; rayIndex++) {
            int[] ray = rays[rayIndex];
            // Lengths range from 3 to 5, or 2 to 5 for the shortened ray.
            int length = 3 + random.nextInt(3) - (rayIndex == sparseDirection ? 1 : 0);
            // About one ray in three starts a block higher.
            int lift = random.nextInt(3) == 0 ? 1 : 0;
            for (int step = 1; step <= length; step++) {
                // Only the tip droops: by one block, or sometimes by two for the strongly leaning
                // profile.
                int drop = step == length ? 1 + (profile == 2 && random.nextBoolean() ? 1 : 0) : 0;
                BlockPos p = crown.offset(ray[0] * step, lift - drop, ray[1] * step);
                setLeaf(level, p, leaves);
                // The first two steps are thickened with a leaf above; straight rays also get two
                // side leaves at right angles to the ray, while diagonal rays get none.
                if (step <= 2) {
                    setLeaf(level, p.above(), leaves);
                    if (ray[0] == 0) {
                        setLeaf(level, p.east(), leaves);
                        setLeaf(level, p.west(), leaves);
                    } else if (ray[1] == 0) {
                        setLeaf(level, p.north(), leaves);
                        setLeaf(level, p.south(), leaves);
                    }
                }
            }
        }
        setLeaf(level, crown.above(), leaves);
        setLeaf(level, crown.above(2), leaves);
        return true;
    }

    private static boolean hasRoom(WorldGenLevel level, BlockPos origin, int height, int radius) {
        for (int y = 0; y <= height; y++) {
            // The bottom three levels check only a 3x3 column, and the full radius applies above
            // that. A position passes if it holds air, leaves or a replaceable block.
            int r = y < 3 ? 1 : radius;
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    BlockState state = level.getBlockState(origin.offset(x, y, z));
                    if (!state.isAir() && !state.is(BlockTags.LEAVES) && !state.canBeReplaced()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static void leafCloud(WorldGenLevel level, BlockPos center, BlockState leaves, int horizontalRadius, int verticalRadius, RandomSource random) {
        for (int y = -verticalRadius; y <= verticalRadius; y++) {
            // The radius shrinks by one for each level beyond ±1. With horizontal 3 and vertical
            // 2, levels ±2 use a radius of 2.
            int radius = horizontalRadius - Math.max(0, Math.abs(y) - 1);
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The +1 in each denominator avoids division by zero when a radius is 0 and
                    // makes the cloud slightly wider than its radii.
                    double distance = (x * x + z * z) / (double) (radius * radius + 1)
                            + (y * y) / (double) (verticalRadius * verticalRadius + 1);
                    // Positions under 0.85 are always filled, and those from 0.85 to 1.35 are
                    // filled with a 72% chance, which gives a ragged edge.
                    if (distance <= 1.35 && (distance < 0.85 || random.nextFloat() < 0.72F)) {
                        setLeaf(level, center.offset(x, y, z), leaves);
                    }
                }
            }
        }
    }

    private static void setLog(WorldGenLevel level, BlockPos pos, BlockState log, Direction.Axis axis) {
        if (level.getBlockState(pos).canBeReplaced() || level.getBlockState(pos).is(BlockTags.LEAVES)) {
            // Flag 19 is the game's update-all flag (3) combined with known-shape (16).
            level.setBlock(pos, log.setValue(RotatedPillarBlock.AXIS, axis), 19);
        }
    }

    private static void setLeaf(WorldGenLevel level, BlockPos pos, BlockState leaves) {
        if (level.getBlockState(pos).canBeReplaced()) {
            // Leaves are placed as non-persistent, with distance set to its maximum value of 7.
            level.setBlock(pos, leaves.setValue(LeavesBlock.DISTANCE, 7).setValue(LeavesBlock.PERSISTENT, false), 19);
        }
    }

    public enum Kind {
        LIME,
        COCONUT
    }
}
