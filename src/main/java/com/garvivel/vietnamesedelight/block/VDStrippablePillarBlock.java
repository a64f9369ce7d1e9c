/*
 * Log or wood pillar that an axe strips into another block, chosen through the fluent stripsTo
 * call. It reports fixed flammability and fire spread values of 5. The target is kept as a
 * Supplier, so it can point at a block that is only created later by a deferred registry.
 */
package com.garvivel.vietnamesedelight.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class VDStrippablePillarBlock extends RotatedPillarBlock {
    /**
     * Null until stripsTo is called. While it is null, axe stripping falls through to the parent
     * behaviour.
     */
    private Supplier<? extends Block> stripped;

    public VDStrippablePillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public VDStrippablePillarBlock stripsTo(Supplier<? extends Block> stripped) {
        this.stripped = stripped;
        return this;
    }

    @Override
    public BlockState getToolModifiedState(
            BlockState state,
            UseOnContext context,
            ItemAbility ability,
            boolean simulate
    ) {
        // Only the axe-strip ability is handled here. The result copies the source AXIS, so a
        // sideways log strips into a sideways block. The target must have an AXIS property, or
        // setValue throws.
        if (ability == ItemAbilities.AXE_STRIP && stripped != null) {
            return stripped.get()
                    .defaultBlockState()
                    .setValue(AXIS, state.getValue(AXIS));
        }
        return super.getToolModifiedState(state, context, ability, simulate);
    }

    /**
     * Flammability and fire spread are the same for every state, position and face.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return 5;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return 5;
    }
}
