// Stand-in.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) {

    public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
    public String toString() { return map.toString(); }

    public static final class Builder {

        /**
         * Discards both arguments, unlike the real builder, which stores them.
         */
        public <T> Builder set(DataComponentType<T> type, T value) { return this; }
    }
}
