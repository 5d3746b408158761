// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {

    protected DirectionProperty(List<Direction> values) { super(values); }

    /**
     * Drops the name, which Minecraft keeps.
     */
    public static DirectionProperty create(String name, Direction... values) {
        return new DirectionProperty(List.of(values));
    }
}
