// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentMap {

    private final Map<DataComponentType<?>, Object> map;

    public DataComponentMap(Map<DataComponentType<?>, Object> map) { this.map = map; }
    public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
    public String toString() { return map.toString(); }

    public static final class Builder {

        public <T> Builder set(DataComponentType<T> type, T value) { return this; }
    }
}
