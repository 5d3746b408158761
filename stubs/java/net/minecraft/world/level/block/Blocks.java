// Stand-in for Minecraft's Blocks: air, and the stone of the fresh level and the scenario's floor.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {

    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollission());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
    public static final Block POLISHED_ANDESITE = new Block(BlockBehaviour.Properties.of());

    private Blocks() {}
}
