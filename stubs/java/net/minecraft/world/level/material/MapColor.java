// Stand-in.
package net.minecraft.world.level.material;

public final class MapColor {

    public static final MapColor COLOR_RED = new MapColor();
}
