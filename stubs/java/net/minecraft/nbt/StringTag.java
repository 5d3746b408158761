// Stand-in.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {

    public static StringTag valueOf(String data) { return new StringTag(data); }
}
