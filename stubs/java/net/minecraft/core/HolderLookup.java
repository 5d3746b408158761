// Stand-in.
package net.minecraft.core;

import com.mojang.serialization.*;

import net.minecraft.resources.*;

public interface HolderLookup {

    interface Provider {

        /**
         * Ignores the given ops and returns an empty context.
         */
        default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) { return new RegistryOps<>(); }
    }
}
