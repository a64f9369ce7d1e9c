// Stand-in for Minecraft's Level: a plain in-memory world, a map of positions to states with air
// everywhere else. Update flags are taken and ignored, as the stand-in has no neighbours to tell.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        return true;
    }

    /** Always false: the stand-in world is the server's. */
    public boolean isClientSide() {
        return false;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
