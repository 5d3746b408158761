// Stand-in.
package net.minecraft.resources;

import net.minecraft.nbt.*;

public class RegistryOps<T> extends NbtOps {
}
