// Stand-in for Minecraft's RegistryOps: NBT ops, the only ones this mod serialises with.
package net.minecraft.resources;

import net.minecraft.nbt.*;

public class RegistryOps<T> extends NbtOps {
}
