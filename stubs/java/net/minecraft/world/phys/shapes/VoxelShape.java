// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public final class VoxelShape {

    private final AABB box;
    VoxelShape(AABB box) { this.box = box; }
    public boolean isEmpty() { return box == null; }
    /**
     * Empty gives null; Minecraft throws.
     */
    public AABB bounds() { return box; }
}
