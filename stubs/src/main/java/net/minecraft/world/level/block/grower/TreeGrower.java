// Stand-in for Minecraft's TreeGrower: grows a sapling's tree from the configured feature that its
// key names in the data, data/<ns>/worldgen/configured_feature/<path>.json. Only the regular tree
// is grown; the stand-in has no mega trees or flowers.
package net.minecraft.world.level.block.grower;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public final class TreeGrower {
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    public TreeGrower(
            String name,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers
    ) {
        this.tree = tree;
    }

    /** Places the tree where the sapling stood, or puts the sapling back when it can't. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (tree.isEmpty()) {
            return false;
        }
        ResourceLocation id = tree.get().location();
        List<JsonObject> data = ResourceManager.readAll(
                "data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json");
        if (data.isEmpty()) {
            return false;
        }
        Feature<?> feature = BuiltInRegistries.FEATURE.get(ResourceLocation.parse(data.get(0).get("type").getAsString()));
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        if (place(feature, data.get(0).get("config"), level, pos, random)) {
            return true;
        }
        level.setBlock(pos, state, 4);
        return false;
    }

    private static <FC extends FeatureConfiguration> boolean place(
            Feature<FC> feature, JsonElement config, ServerLevel level, BlockPos pos, RandomSource random) {
        return new ConfiguredFeature<>(feature, feature.codec().parse(config)).place(level, random, pos);
    }
}
