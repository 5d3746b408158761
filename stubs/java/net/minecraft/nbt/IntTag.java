// Stand-in.
package net.minecraft.nbt;

public record IntTag(int getAsInt) implements Tag {

    public static IntTag valueOf(int data) { return new IntTag(data); }
}
