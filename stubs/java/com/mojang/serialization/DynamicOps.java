// Stand-in: the only ops here are NbtOps, so the codecs read and write tags.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
