// Stand-in for Minecraft's Items: the containers that food hands back, and the crops' default seed.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item BOWL = register("bowl");
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");

    private Items() {
    }

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
}
