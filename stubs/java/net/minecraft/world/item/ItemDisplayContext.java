// Stand-in for Minecraft's ItemDisplayContext: the one context the stand-in draws in.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIRST_PERSON_RIGHT_HAND
}
