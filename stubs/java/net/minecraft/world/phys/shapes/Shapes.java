// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public final class Shapes {

    private static final VoxelShape EMPTY = new VoxelShape(null);
    public static VoxelShape empty() { return EMPTY; }

    /**
     * Skips Minecraft's min-not-above-max check.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
    }
}
