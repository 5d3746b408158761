// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.*;

import java.util.stream.*;

public class NbtOps implements DynamicOps<Tag> {

    public static final NbtOps INSTANCE = new NbtOps();

    public Tag createString(String value) { return StringTag.valueOf(value); }

    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string");
    }

    public Tag createInt(int value) { return IntTag.valueOf(value); }

    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof IntTag i ? DataResult.success(i.getAsInt()) : DataResult.error(() -> "Not a number");
    }

    public Tag createList(Stream<Tag> input) {
        ListTag list = new ListTag();
        input.forEach(list::add);
        return list;
    }

    public DataResult<Stream<Tag>> getStream(Tag input) {
        return input instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list");
    }

    public Tag emptyMap() { return new CompoundTag(); }

    public Tag set(Tag input, String key, Tag value) {
        ((CompoundTag) input).put(key, value);
        return input;
    }

    public DataResult<Tag> get(Tag input, String key) {
        return input instanceof CompoundTag c && c.contains(key)
                ? DataResult.success(c.get(key)) : DataResult.error(() -> "No key " + key);
    }
}
