// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {

    public static final Block AIR = new Block(BlockBehaviour.Properties.of());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
    public static final Block POLISHED_ANDESITE = new Block(BlockBehaviour.Properties.of());
}
