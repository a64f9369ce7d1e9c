// Stand-in for Minecraft's EnumProperty: every constant of an enum.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class EnumProperty<E extends Enum<E>> extends Property<E> {
    private EnumProperty(String name, Class<E> type) {
        super(name, List.of(type.getEnumConstants()));
    }

    public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type) {
        return new EnumProperty<>(name, type);
    }
}
