// Stand-in for Minecraft's RegistryFriendlyByteBuf: reads back, in order, the values written to it.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class RegistryFriendlyByteBuf {

    private final Deque<Object> values = new ArrayDeque<>();

    public RegistryFriendlyByteBuf writeVarInt(int value) {
        values.add(value);
        return this;
    }

    public int readVarInt() {
        return (Integer) values.remove();
    }

    public RegistryFriendlyByteBuf writeUtf(String value) {
        values.add(value);
        return this;
    }

    public String readUtf() {
        return (String) values.remove();
    }
}
