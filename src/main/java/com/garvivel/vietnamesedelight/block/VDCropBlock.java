package com.garvivel.vietnamesedelight.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A crop whose seed and shapes are handed in, so all six crops share this class. The seed
 * supplier is read only when the seed is asked for, since the items are registered after blocks.
 */
public final class VDCropBlock extends CropBlock {
    /** One shape for each age 0 to 7: full width, as tall in pixels as the plant has grown. */
    public static final VoxelShape[] CHILI_SHAPES = shapes(2, 4, 6, 8, 10, 12, 13, 14);
    public static final VoxelShape[] LEMONGRASS_SHAPES = shapes(3, 5, 7, 9, 11, 13, 15, 16);
    public static final VoxelShape[] MUNG_BEAN_SHAPES = shapes(2, 3, 4, 6, 7, 8, 9, 10);
    public static final VoxelShape[] TAMARIND_SHAPES = shapes(3, 5, 7, 9, 11, 13, 14, 16);
    public static final VoxelShape[] PEANUT_SHAPES = shapes(2, 3, 5, 6, 7, 8, 9, 10);
    public static final VoxelShape[] COFFEE_SHAPES = shapes(2, 4, 6, 8, 10, 12, 14, 16);

    private final Supplier<? extends ItemLike> seeds;
    private final VoxelShape[] shapes;

    public VDCropBlock(BlockBehaviour.Properties properties, Supplier<? extends ItemLike> seeds, VoxelShape[] shapes) {
        super(properties);
        this.seeds = seeds;
        this.shapes = shapes;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return seeds.get();
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapes[getAge(state)];
    }

    private static VoxelShape[] shapes(double... heights) {
        VoxelShape[] shapes = new VoxelShape[heights.length];
        for (int age = 0; age < heights.length; age++) {
            shapes[age] = Block.box(0.0, 0.0, 0.0, 16.0, heights[age], 16.0);
        }
        return shapes;
    }
}
