// Stand-in for Minecraft's Blocks: those the mod copies properties from, and the ground that test
// worlds are built of. The copied blocks keep only the properties that the stand-in reads, and no
// behaviour of their own.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", Properties.of().replaceable());
    public static final Block STONE = register("stone", Properties.of());
    public static final Block GRASS_BLOCK = register("grass_block", Properties.of());
    public static final Block DIRT = register("dirt", Properties.of());
    public static final Block SAND = register("sand", Properties.of());
    public static final Block FARMLAND = register("farmland", Properties.of());
    /**
     * WHEAT, the leaves and the saplings are plain Blocks here, not the game's CropBlock,
     * LeavesBlock and SaplingBlock. They are flagged to random tick, but a random tick does
     * nothing, and their states have no age, distance or stage property.
     */
    public static final Block WHEAT = register("wheat", Properties.of().randomTicks());
    public static final Block OAK_LEAVES = register("oak_leaves", Properties.of().randomTicks());
    public static final Block JUNGLE_LEAVES = register("jungle_leaves", Properties.of().randomTicks());
    public static final Block OAK_SAPLING = register("oak_sapling", Properties.of().randomTicks());
    public static final Block JUNGLE_SAPLING = register("jungle_sapling", Properties.of().randomTicks());
    public static final Block OAK_STAIRS = register("oak_stairs", Properties.of());
    public static final Block OAK_SLAB = register("oak_slab", Properties.of());
    public static final Block OAK_FENCE = register("oak_fence", Properties.of());
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", Properties.of());
    public static final Block OAK_DOOR = register("oak_door", Properties.of());
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", Properties.of());
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", Properties.of());
    public static final Block OAK_BUTTON = register("oak_button", Properties.of());
    public static final Block JUNGLE_STAIRS = register("jungle_stairs", Properties.of());
    public static final Block JUNGLE_SLAB = register("jungle_slab", Properties.of());
    public static final Block JUNGLE_FENCE = register("jungle_fence", Properties.of());
    public static final Block JUNGLE_FENCE_GATE = register("jungle_fence_gate", Properties.of());
    public static final Block JUNGLE_DOOR = register("jungle_door", Properties.of());
    public static final Block JUNGLE_TRAPDOOR = register("jungle_trapdoor", Properties.of());
    public static final Block JUNGLE_PRESSURE_PLATE = register("jungle_pressure_plate", Properties.of());
    public static final Block JUNGLE_BUTTON = register("jungle_button", Properties.of());

    private Blocks() {
    }

    private static Block register(String name, Properties properties) {
        Block block = new Block(properties);
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
        return block;
    }
}
