// Stand-in for Minecraft's Holder: a registry entry's value, and the reference a registry keeps.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T value() {
            return value;
        }
    }
}
