// Stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;
    private static final List<Direction> BY_2D = List.of(SOUTH, WEST, NORTH, EAST);
    public int getStepX() { return this == EAST ? 1 : this == WEST ? -1 : 0; }
    public int getStepY() { return this == UP ? 1 : this == DOWN ? -1 : 0; }
    public int getStepZ() { return this == SOUTH ? 1 : this == NORTH ? -1 : 0; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    /**
     * UP and DOWN give SOUTH here, while the real method throws for vertical directions.
     */
    public Direction getClockWise() { return BY_2D.get((BY_2D.indexOf(this) + 1) % 4); }
    public float toYRot() { return BY_2D.indexOf(this) * 90.0F; }

    public static Direction fromYRot(double yRot) {
        return BY_2D.get(Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4));
    }
}
