// Stand-in for Minecraft's BuiltInRegistries: the registries that mods fill when registration fires.
package net.minecraft.core.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    // Blocks and items come first: the loader fires registration in this order.
    public static final Registry<Block> BLOCK = create(Registries.BLOCK);
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
    public static final Registry<Feature<?>> FEATURE = create(Registries.FEATURE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);

    private BuiltInRegistries() {
    }

    public static Collection<Registry<?>> registries() {
        return REGISTRIES.values();
    }

    /** The registry that a registry key names, such as a ResourceKey's registry(). */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceLocation registryName) {
        return (Registry<T>) REGISTRIES.get(registryName);
    }

    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        REGISTRIES.put(key.location(), registry);
        return registry;
    }
}
