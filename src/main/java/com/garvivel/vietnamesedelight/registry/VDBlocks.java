/*
 * Declares the mod's blocks in one deferred block registry. There are six crops, each tied to a
 * seed item, and two wood sets, lime and coconut, each with leaves, logs, wood, planks, building
 * shapes and a sapling. Every entry is a supplier, so blocks are built only when the registry
 * fires after register(bus) attaches it. That lets suppliers call get() on other holders declared
 * earlier. Private helpers share the property setups for crops, logs and planks, and each leaves
 * block uses a log tag to decide whether it is supported.
 */
package com.garvivel.vietnamesedelight.registry;

import com.garvivel.vietnamesedelight.VietnameseDelight;
import com.garvivel.vietnamesedelight.block.VDCoconutSaplingBlock;
import com.garvivel.vietnamesedelight.block.VDCropBlock;
import com.garvivel.vietnamesedelight.block.VDLeavesBlock;
import com.garvivel.vietnamesedelight.block.VDStrippablePillarBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class VDBlocks {
    /**
     * Holders below stay unbound until this registry has been attached to the mod bus and has
     * fired. Calling get() before then throws.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, VietnameseDelight.MOD_ID);

    /**
     * Tag contents come from data, not from this class. If the log blocks are missing from the
     * tag, VDLeavesBlock never finds support and the leaves decay.
     */
    private static final TagKey<Block> LIME_LOGS = BlockTags.create(ResourceLocation.fromNamespaceAndPath(
            VietnameseDelight.MOD_ID,
            "lime_logs"
    ));
    private static final TagKey<Block> COCONUT_LOGS = BlockTags.create(ResourceLocation.fromNamespaceAndPath(
            VietnameseDelight.MOD_ID,
            "coconut_logs"
    ));

    /**
     * The seed lambda defers reading the VDItems holder. The block registry fires before the item
     * registry, so calling get() while this crop is being built would be too early.
     */
    public static final DeferredHolder<Block, VDCropBlock> CHILI_CROP = crop(
            "chili_crop",
            () -> VDItems.CHILI_SEEDS.get(),
            VDCropBlock.CHILI_SHAPES
    );
    public static final DeferredHolder<Block, VDCropBlock> LEMONGRASS_CROP = crop(
            "lemongrass_crop",
            () -> VDItems.LEMONGRASS_SEEDS.get(),
            VDCropBlock.LEMONGRASS_SHAPES
    );
    public static final DeferredHolder<Block, VDCropBlock> MUNG_BEAN_CROP = crop(
            "mung_bean_crop",
            () -> VDItems.MUNG_BEAN_SEEDS.get(),
            VDCropBlock.MUNG_BEAN_SHAPES
    );
    public static final DeferredHolder<Block, VDCropBlock> TAMARIND_CROP = crop(
            "tamarind_crop",
            () -> VDItems.TAMARIND_SEEDS.get(),
            VDCropBlock.TAMARIND_SHAPES
    );
    public static final DeferredHolder<Block, VDCropBlock> PEANUT_CROP = crop(
            "peanut_crop",
            () -> VDItems.PEANUT_SEEDS.get(),
            VDCropBlock.PEANUT_SHAPES
    );
    public static final DeferredHolder<Block, VDCropBlock> COFFEE_CROP = crop(
            "coffee_crop",
            () -> VDItems.COFFEE_SEEDS.get(),
            VDCropBlock.COFFEE_SHAPES
    );

    /**
     * Copies oak leaves' properties and treats any LIME_LOGS block within radius 8 as support.
     */
    public static final DeferredHolder<Block, Block> LIME_LEAVES = register(
            "lime_leaves",
            () -> new VDLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES), LIME_LOGS, 8)
    );
    public static final DeferredHolder<Block, Block> LIME_STRIPPED_LOG = register(
            "lime_stripped_log",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.SAND))
    );
    /**
     * stripsTo receives the holder itself as the Supplier, so the stripped block is looked up only
     * when an axe is used.
     */
    public static final DeferredHolder<Block, Block> LIME_TREE_LOG = register(
            "lime_tree_log",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.COLOR_BROWN)).stripsTo(LIME_STRIPPED_LOG)
    );
    public static final DeferredHolder<Block, Block> LIME_STRIPPED_WOOD = register(
            "lime_stripped_wood",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.SAND))
    );
    /**
     * Wood strips to stripped wood, not to the stripped log, and keeps its axis.
     */
    public static final DeferredHolder<Block, Block> LIME_WOOD = register(
            "lime_wood",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.COLOR_BROWN)).stripsTo(LIME_STRIPPED_WOOD)
    );
    /**
     * Planks use plankProperties: hardness 2.0 and blast resistance 3.0. Logs use 2.0 for both.
     */
    public static final DeferredHolder<Block, Block> LIME_PLANKS = register(
            "lime_planks",
            () -> new Block(plankProperties(MapColor.SAND))
    );
    /**
     * Stairs need the planks' default state. LIME_PLANKS is registered earlier in this same
     * registry, so it already exists when this supplier runs.
     */
    public static final DeferredHolder<Block, Block> LIME_STAIRS = register(
            "lime_stairs",
            () -> new StairBlock(LIME_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS))
    );
    public static final DeferredHolder<Block, Block> LIME_SLAB = register(
            "lime_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB))
    );
    public static final DeferredHolder<Block, Block> LIME_FENCE = register(
            "lime_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE))
    );
    /**
     * WoodType.OAK sets the gate's open and close sounds; the other properties are copied from the
     * oak gate.
     */
    public static final DeferredHolder<Block, Block> LIME_FENCE_GATE = register(
            "lime_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE))
    );
    public static final DeferredHolder<Block, Block> LIME_DOOR = register(
            "lime_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR))
    );
    public static final DeferredHolder<Block, Block> LIME_TRAPDOOR = register(
            "lime_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR))
    );
    public static final DeferredHolder<Block, Block> LIME_PRESSURE_PLATE = register(
            "lime_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE))
    );
    /**
     * The 30 is how many ticks the button stays pressed, which is 1.5 seconds at 20 ticks per
     * second.
     */
    public static final DeferredHolder<Block, Block> LIME_BUTTON = register(
            "lime_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON))
    );
    /**
     * Grows through the LIME grower from VDTreeGrowers.
     */
    public static final DeferredHolder<Block, Block> LIME_SAPLING = register(
            "lime_sapling",
            () -> new SaplingBlock(
                    VDTreeGrowers.LIME,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            )
    );

    /**
     * Copies jungle leaves' properties and treats any COCONUT_LOGS block within radius 8 as
     * support.
     */
    public static final DeferredHolder<Block, Block> COCONUT_LEAVES = register(
            "coconut_leaves",
            () -> new VDLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_LEAVES), COCONUT_LOGS, 8)
    );
    public static final DeferredHolder<Block, Block> COCONUT_STRIPPED_LOG = register(
            "coconut_stripped_log",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.TERRACOTTA_YELLOW))
    );
    /**
     * Strips into COCONUT_STRIPPED_LOG, keeping the axis.
     */
    public static final DeferredHolder<Block, Block> COCONUT_TREE_LOG = register(
            "coconut_tree_log",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.TERRACOTTA_BROWN)).stripsTo(COCONUT_STRIPPED_LOG)
    );
    public static final DeferredHolder<Block, Block> COCONUT_STRIPPED_WOOD = register(
            "coconut_stripped_wood",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.TERRACOTTA_YELLOW))
    );
    public static final DeferredHolder<Block, Block> COCONUT_WOOD = register(
            "coconut_wood",
            () -> new VDStrippablePillarBlock(logProperties(MapColor.TERRACOTTA_BROWN)).stripsTo(COCONUT_STRIPPED_WOOD)
    );
    public static final DeferredHolder<Block, Block> COCONUT_PLANKS = register(
            "coconut_planks",
            () -> new Block(plankProperties(MapColor.TERRACOTTA_YELLOW))
    );
    public static final DeferredHolder<Block, Block> COCONUT_STAIRS = register(
            "coconut_stairs",
            () -> new StairBlock(COCONUT_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_STAIRS))
    );
    public static final DeferredHolder<Block, Block> COCONUT_SLAB = register(
            "coconut_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_SLAB))
    );
    public static final DeferredHolder<Block, Block> COCONUT_FENCE = register(
            "coconut_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_FENCE))
    );
    public static final DeferredHolder<Block, Block> COCONUT_FENCE_GATE = register(
            "coconut_fence_gate",
            () -> new FenceGateBlock(WoodType.JUNGLE, BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_FENCE_GATE))
    );
    /**
     * Properties are copied from the jungle door, while BlockSetType.OAK supplies its sounds and
     * opening rules. The trapdoor, plate and button below follow the same pairing.
     */
    public static final DeferredHolder<Block, Block> COCONUT_DOOR = register(
            "coconut_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_DOOR))
    );
    public static final DeferredHolder<Block, Block> COCONUT_TRAPDOOR = register(
            "coconut_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_TRAPDOOR))
    );
    public static final DeferredHolder<Block, Block> COCONUT_PRESSURE_PLATE = register(
            "coconut_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PRESSURE_PLATE))
    );
    public static final DeferredHolder<Block, Block> COCONUT_BUTTON = register(
            "coconut_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_BUTTON))
    );
    /**
     * Uses the mod's own VDCoconutSaplingBlock with the COCONUT grower, unlike the lime sapling,
     * which is a plain SaplingBlock.
     */
    public static final DeferredHolder<Block, Block> COCONUT_SAPLING = register(
            "coconut_sapling",
            () -> new VDCoconutSaplingBlock(
                    VDTreeGrowers.COCONUT,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_SAPLING)
            )
    );

    private VDBlocks() {
    }

    /**
     * Must be called with the mod bus, as the main mod class does. Without this call none of these
     * holders ever bind.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    /**
     * Holders are typed as plain Block, so callers see only Block. The crop helper keeps the
     * VDCropBlock type instead.
     */
    private static DeferredHolder<Block, Block> register(String name, Supplier<? extends Block> supplier) {
        return BLOCKS.register(name, supplier);
    }

    /**
     * Builds one crop from the shared properties, its seed supplier and a shape array taken from
     * VDCropBlock's constants.
     */
    private static DeferredHolder<Block, VDCropBlock> crop(
            String name,
            Supplier<? extends ItemLike> seeds,
            VoxelShape[] shapes
    ) {
        // cropProperties() is called inside the lambda, so each crop gets its own new Properties
        // object rather than sharing one.
        return BLOCKS.register(name, () -> new VDCropBlock(cropProperties(), seeds, shapes));
    }

    /**
     * Starts from a full copy of wheat, then sets no collision, random ticks, instant breaking,
     * crop sounds and destruction when pushed by a piston.
     */
    private static BlockBehaviour.Properties cropProperties() {
        return BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                .noCollission()
                .randomTicks()
                .instabreak()
                .sound(SoundType.CROP)
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * A single strength value sets both hardness and blast resistance to 2.0. The bass instrument
     * applies to note blocks placed on top, and lava can ignite the log. The burn rates come from
     * VDStrippablePillarBlock.
     */
    private static BlockBehaviour.Properties logProperties(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    /**
     * Same as logProperties, except blast resistance is 3.0 instead of matching the 2.0 hardness.
     */
    private static BlockBehaviour.Properties plankProperties(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F, 3.0F)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }
}
