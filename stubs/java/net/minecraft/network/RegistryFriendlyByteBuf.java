// Stand-in.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {

    /**
     * Queues written values as objects instead of encoding them as bytes.
     */
    private final Deque<Object> values = new ArrayDeque<>();

    public RegistryFriendlyByteBuf writeVarInt(int value) {
        values.add(value);
        return this;
    }

    public int readVarInt() { return (Integer) values.remove(); }

    public RegistryFriendlyByteBuf writeUtf(String value) {
        values.add(value);
        return this;
    }

    public String readUtf() { return (String) values.remove(); }
}
