/*
 * Drives the mod's world blocks through a ServerLevel: planting and ticking a crop, growing
 * saplings on chosen ground, placing the two tree features, letting leaves tick near logs and
 * stripping logs with an axe. Each test has its own level and a random seeded with 42, so ticks
 * and tree shapes repeat from run to run. Within a test, separate cases are set at different x
 * positions (0, 20, 40, 80) so one case's blocks cannot affect another's. Blocks are set with flag
 * 3, which in Minecraft both updates neighbours and sends the change to clients.
 */
package com.garvivel.vietnamesedelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvivel.vietnamesedelight.registry.VDBlocks;
import com.garvivel.vietnamesedelight.registry.VDFeatures;
import com.garvivel.vietnamesedelight.registry.VDItems;

import example.Example;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.FarmersDelight;

/** Crops (J6), saplings (J7), tree features (J8), leaf decay (J9) and stripping (J10). */
class WorldTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * A fixed seed makes random ticks and tree shapes repeat from run to run.
     */
    private final RandomSource random = RandomSource.create(42);

    @BeforeAll
    static void load() throws Exception {
        Example.load(List.of(FarmersDelight.class, VietnameseDelight.class));
    }

    @Test
    void seedsPlantACropThatGrowsTallerToMaxAge() {
        level.setBlock(BlockPos.ZERO, Blocks.FARMLAND.defaultBlockState(), 3);
        ItemStack seeds = new ItemStack(VDItems.CHILI_SEEDS.get());
        // Using the seeds on the top face of farmland plants the crop in the block above, which is
        // where the loop reads it.
        assertSame(InteractionResult.SUCCESS, seeds.getItem().useOn(new UseOnContext(level, seeds, BlockPos.ZERO, Direction.UP)));
        BlockPos crop = BlockPos.ZERO.above();
        double height = 0.0;
        // Each pass expects one random tick to raise the age by exactly one, from 0 up to the top
        // age of 7.
        for (int age = 0; age <= 7; age++) {
            BlockState state = level.getBlockState(crop);
            assertSame(VDBlocks.CHILI_CROP.get(), state.getBlock());
            assertEquals(age, state.getValue(CropBlock.AGE));
            // The height must grow strictly every age; for chili the box tops run from 2 pixels,
            // 0.125 of a block, at age 0 to 14 pixels, 0.875, at age 7.
            assertTrue(state.getShape(level, crop).max(Direction.Axis.Y) > height);
            height = state.getShape(level, crop).max(Direction.Axis.Y);
            // A crop at full age must stop taking random ticks, so the last tick in the loop
            // leaves it unchanged.
            assertEquals(age < 7, state.isRandomlyTicking());
            state.randomTick(level, crop, random);
        }
        // Pick-block goes through getBaseSeedId, so it yields the seeds that planted the crop.
        ItemStack picked = VDBlocks.CHILI_CROP.get().getCloneItemStack(level, crop, level.getBlockState(crop));
        assertSame(VDItems.CHILI_SEEDS.get(), picked.getItem());
    }

    @Test
    void saplingsGrowIntoTreesOnTheirGround() {
        BlockPos lime = new BlockPos(0, 1, 0);
        assertTrue(grow(VDBlocks.LIME_SAPLING, Blocks.DIRT, lime));
        assertSame(VDBlocks.LIME_TREE_LOG.get(), level.getBlockState(lime).getBlock());
        // The lime tree's leaves must reach eight blocks above the sapling's spot after growing.
        assertSame(VDBlocks.LIME_LEAVES.get(), level.getBlockState(lime.above(8)).getBlock());

        BlockPos coconut = new BlockPos(40, 1, 0);
        // Coconut saplings accept sand because VDCoconutSaplingBlock checks the sand tag before
        // the normal ground rule.
        assertTrue(grow(VDBlocks.COCONUT_SAPLING, Blocks.SAND, coconut));
        assertSame(VDBlocks.COCONUT_TREE_LOG.get(), level.getBlockState(coconut).getBlock());

        // Lime saplings keep the normal ground rule, so sand fails canSurvive and grow returns
        // false without placing anything.
        assertFalse(grow(VDBlocks.LIME_SAPLING, Blocks.SAND, new BlockPos(80, 1, 0)));
    }

    @Test
    void limeTreeHasAnUprightTrunkSidewaysBranchesAndDecayingLeaves() {
        level.setBlock(BlockPos.ZERO, Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        BlockPos origin = BlockPos.ZERO.above();
        assertTrue(place(VDFeatures.LIME_TREE, origin));
        int branchLogs = 0;
        // A box of 17 by 13 by 17 positions, 3757 in all, around the trunk's base, large enough to
        // hold the whole tree.
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-8, 0, -8), origin.offset(8, 12, 8))) {
            BlockState state = level.getBlockState(pos);
            if (state.is(VDBlocks.LIME_TREE_LOG.get())) {
                int x = pos.getX() - origin.getX();
                int z = pos.getZ() - origin.getZ();
                // The expected axis follows from the offset: on the trunk column it is Y, any x
                // offset means X, otherwise Z; so a log offset diagonally on both x and z would be
                // expected to lie along X.
                Direction.Axis axis = x == 0 && z == 0 ? Direction.Axis.Y : x != 0 ? Direction.Axis.X : Direction.Axis.Z;
                assertSame(axis, state.getValue(RotatedPillarBlock.AXIS), pos.toString());
                branchLogs += axis == Direction.Axis.Y ? 0 : 1;
            } else if (!state.isAir()) {
                assertSame(VDBlocks.LIME_LEAVES.get(), state.getBlock());
                // 7 is the largest value LeavesBlock.DISTANCE takes, and every leaf the feature
                // places must have it and not be persistent.
                assertEquals(7, state.getValue(LeavesBlock.DISTANCE));
                assertFalse(state.getValue(LeavesBlock.PERSISTENT));
            }
        }
        // The first five blocks of the trunk, from the origin up, must all be logs.
        for (int y = 0; y < 5; y++) {
            assertSame(VDBlocks.LIME_TREE_LOG.get(), level.getBlockState(origin.above(y)).getBlock());
        }
        // At least one log must lie off the trunk column, so the tree has at least one branch.
        assertTrue(branchLogs > 0);
    }

    @Test
    void treesRefuseOtherGroundAndBlockedRoom() {
        level.setBlock(BlockPos.ZERO, Blocks.SAND.defaultBlockState(), 3);
        // Lime trees are refused on sand, though the coconut tree accepts it below.
        assertFalse(place(VDFeatures.LIME_TREE, BlockPos.ZERO.above()));
        level.setBlock(new BlockPos(0, 5, 0), Blocks.STONE.defaultBlockState(), 3);
        // The ground here is still sand, so the coconut tree fails only because stone four blocks
        // above the origin blocks its room.
        assertFalse(place(VDFeatures.COCONUT_TREE, BlockPos.ZERO.above()));
        level.setBlock(new BlockPos(20, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        // With clear room but stone as ground, the coconut tree is refused again.
        assertFalse(place(VDFeatures.COCONUT_TREE, new BlockPos(20, 1, 0)));
        level.setBlock(new BlockPos(40, 0, 0), Blocks.SAND.defaultBlockState(), 3);
        // Sand with clear room is the one accepted case.
        assertTrue(place(VDFeatures.COCONUT_TREE, new BlockPos(40, 1, 0)));
    }

    @Test
    void leavesDecayWithoutTheirOwnLogWithinRadiusEight() {
        // A lime log eight blocks away along one axis keeps the leaf.
        assertFalse(decays(VDBlocks.LIME_TREE_LOG, 8, 0, 0));
        // A log five blocks off on every axis is within eight on each axis yet the leaf decays, so
        // the reach is not a cube of eight per axis.
        assertTrue(decays(VDBlocks.LIME_TREE_LOG, 5, 5, 5));
        // A coconut log right beside a lime leaf does not keep it, so only the leaf's own kind of
        // log counts.
        assertTrue(decays(VDBlocks.COCONUT_TREE_LOG, 1, 0, 0));
        BlockState persistent = VDBlocks.LIME_LEAVES.get().defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
        // Leaves placed as persistent take no random ticks, so they never decay.
        assertFalse(persistent.isRandomlyTicking());
    }

    @Test
    void axeStripsLogsAndWoodKeepingTheirAxis() {
        Block log = VDBlocks.LIME_TREE_LOG.get();
        BlockState sideways = log.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        // No player and simulate false; the stripped state must keep the sideways X axis.
        BlockState stripped = log.getToolModifiedState(sideways, null, ItemAbilities.AXE_STRIP, false);
        assertSame(VDBlocks.LIME_STRIPPED_LOG.get(), stripped.getBlock());
        assertSame(Direction.Axis.X, stripped.getValue(RotatedPillarBlock.AXIS));
        BlockState wood = VDBlocks.COCONUT_WOOD.get().defaultBlockState();
        assertSame(VDBlocks.COCONUT_STRIPPED_WOOD.get(), strip(wood, ItemAbilities.AXE_STRIP).getBlock());
        // An already stripped log has no further stripping and gives null.
        assertNull(strip(VDBlocks.LIME_STRIPPED_LOG.get().defaultBlockState(), ItemAbilities.AXE_STRIP));
        // Abilities other than stripping give null, leaving the log as it is.
        assertNull(strip(sideways, ItemAbility.get("shovel_flatten")));
        // Both flammability and fire spread speed come out at 5.
        assertEquals(5, log.getFlammability(sideways, level, BlockPos.ZERO, Direction.UP));
        assertEquals(5, log.getFireSpreadSpeed(sideways, level, BlockPos.ZERO, Direction.UP));
    }

    /** Plants the sapling on the ground if it survives there, and advances it twice. */
    private boolean grow(Supplier<Block> sapling, Block ground, BlockPos pos) {
        // The ground is set first because canSurvive reads the block below the sapling.
        level.setBlock(pos.below(), ground.defaultBlockState(), 3);
        BlockState state = sapling.get().defaultBlockState();
        if (!state.canSurvive(level, pos)) {
            return false;
        }
        level.setBlock(pos, state, 3);
        // In Minecraft, the first advanceTree moves a sapling to its second stage and the second
        // grows the tree, so two calls are needed.
        for (int i = 0; i < 2; i++) {
            ((SaplingBlock) sapling.get()).advanceTree(level, pos, level.getBlockState(pos), random);
        }
        return true;
    }

    private boolean place(Supplier<Feature<NoneFeatureConfiguration>> feature, BlockPos origin) {
        return feature.get().place(new FeaturePlaceContext<>(level, random, origin, NoneFeatureConfiguration.INSTANCE));
    }

    /** Whether one random tick removes a lime leaf with the given log at that offset. */
    private boolean decays(Supplier<Block> log, int dx, int dy, int dz) {
        // The leaf spot stays the same across calls, and setting the leaf again at 463 resets it
        // for each call.
        BlockPos leaf = new BlockPos(0, 64, 0);
        level.setBlock(leaf.offset(dx, dy, dz), log.get().defaultBlockState(), 3);
        level.setBlock(leaf, VDBlocks.LIME_LEAVES.get().defaultBlockState(), 3);
        BlockState state = level.getBlockState(leaf);
        // A fresh leaf must take random ticks, or the tick below would prove nothing.
        assertTrue(state.isRandomlyTicking());
        state.randomTick(level, leaf, random);
        // The log is removed so a later call in the same test starts without it.
        level.removeBlock(leaf.offset(dx, dy, dz), false);
        // Air means the single tick removed the leaf.
        return level.getBlockState(leaf).isAir();
    }

    private static BlockState strip(BlockState state, ItemAbility ability) {
        // Called with no player and simulate false, as the axe test does directly.
        return state.getBlock().getToolModifiedState(state, null, ability, false);
    }
}
