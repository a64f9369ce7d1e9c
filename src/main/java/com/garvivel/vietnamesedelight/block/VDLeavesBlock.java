/*
 * Leaves that decay by searching a sphere around themselves for any block in a given log tag,
 * instead of using the vanilla distance property. Random ticks reach only non-persistent leaves.
 * Each tick drops the block's loot and removes it when no matching log lies within supportRadius.
 */
package com.garvivel.vietnamesedelight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class VDLeavesBlock extends LeavesBlock {
    private final TagKey<Block> supportingLogs;
    private final int supportRadius;

    public VDLeavesBlock(BlockBehaviour.Properties properties, TagKey<Block> supportingLogs, int supportRadius) {
        super(properties);
        this.supportingLogs = supportingLogs;
        this.supportRadius = supportRadius;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Persistent leaves get no random ticks, so they never run the decay check below.
        return !state.getValue(PERSISTENT);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.getValue(PERSISTENT) && !hasSupportingLog(level, pos)) {
            dropResources(state, level, pos);
            level.removeBlock(pos, false);
        }
    }

    /**
     * Scans the cube of side 2r+1 around pos and keeps only positions whose squared distance is at
     * most r², which makes the search a sphere. With r = 8 that is up to 17³ = 4913 block reads;
     * the scan returns on the first match.
     */
    private boolean hasSupportingLog(ServerLevel level, BlockPos pos) {
        BlockPos min = pos.offset(-supportRadius, -supportRadius, -supportRadius);
        BlockPos max = pos.offset(supportRadius, supportRadius, supportRadius);
        double radiusSquared = supportRadius * supportRadius;

        for (BlockPos check : BlockPos.betweenClosed(min, max)) {
            if (check.distSqr(pos) <= radiusSquared && level.getBlockState(check).is(supportingLogs)) {
                return true;
            }
        }
        return false;
    }
}
