// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {

    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> names = new IdentityHashMap<>();

    /**
     * A repeated name silently replaces the old entry here, while the real registry rejects
     * duplicate keys.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
        registry.byName.put(name, value);
        registry.names.put(value, name);
        return value;
    }

    public T get(ResourceLocation name) { return byName.get(name); }
    public ResourceLocation getKey(T value) { return names.get(value); }
    public Iterator<T> iterator() { return byName.values().iterator(); }
}
