/*
 * Imitates the loader only in outline: one mod bus, each mod built in list order, its client
 * mod-bus subscribers registered, one RegisterEvent per registry and then client setup; NeoForge
 * itself fires further lifecycle events that this never posts.
 */
package example;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import vectorwing.farmersdelight.FarmersDelight;

/**
 * Does the loader's part, as NeoForge does for a client: constructs each mod with the mod bus,
 * registers its mod-bus subscribers, fires registration and client setup. Then prints what each
 * mod registered. The arguments name the @Mod classes to load after Farmer's Delight.
 */
public final class Example {
    /**
     * The side is fixed to the client, so subscribers limited to the dedicated server are never
     * registered here, while NeoForge takes the side from how the game was launched.
     */
    private static final Dist DIST = Dist.CLIENT;

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        List<Class<?>> mods = new ArrayList<>(List.of(FarmersDelight.class));
        for (String name : args) {
            mods.add(Class.forName(name));
        }
        load(mods);
        for (Class<?> mod : mods) {
            print(mod.getAnnotation(Mod.class).value());
        }
    }

    /** Loads the mods in the order given, as the loader does once their dependencies are sorted. */
    public static void load(List<Class<?>> mods) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> mod : mods) {
            mod.getConstructor(IEventBus.class).newInstance(modBus);
            for (Class<?> subscriber : modBusSubscribers(mod)) {
                modBus.register(subscriber);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.registries()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
    }

    /** Scans the jar or folder that the mod class came from, as NeoForge scans a mod file. */
    private static List<Class<?>> modBusSubscribers(Class<?> mod) throws Exception {
        Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> subscribers = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
            Path base = jar == null ? root : jar.getPath("/");
            List<Path> classFiles;
            try (Stream<Path> files = Files.walk(base)) {
                classFiles = files.filter(path -> path.toString().endsWith(".class")).toList();
            }
            for (Path file : classFiles) {
                String name = base.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, mod.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD
                        && Arrays.asList(subscriber.value()).contains(DIST)) {
                    subscribers.add(type);
                }
            }
        }
        return subscribers;
    }

    private static void print(String modId) {
        System.out.println(modId + ": " + ids(BuiltInRegistries.BLOCK, modId).size() + " blocks, "
                + ids(BuiltInRegistries.ITEM, modId).size() + " items registered");
        for (ResourceLocation id : ids(BuiltInRegistries.CREATIVE_MODE_TAB, modId)) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            System.out.println("  tab \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems().size() + " items");
        }
        Map<String, List<String>> layersSet = new TreeMap<>();
        for (ResourceLocation id : ids(BuiltInRegistries.BLOCK, modId)) {
            RenderType layer = ItemBlockRenderTypes.getChunkRenderType(BuiltInRegistries.BLOCK.get(id).defaultBlockState());
            if (layer != RenderType.solid()) {
                layersSet.computeIfAbsent(layer.toString(), key -> new ArrayList<>()).add(id.getPath());
            }
        }
        layersSet.forEach((layer, blocks) -> System.out.println("  render layer " + layer + ": " + blocks));
    }

    private static List<ResourceLocation> ids(Registry<?> registry, String modId) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
    }
}
