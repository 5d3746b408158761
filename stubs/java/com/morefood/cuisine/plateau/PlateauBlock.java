// Replacement.
package com.morefood.cuisine.plateau;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.shapes.*;

public final class PlateauBlock {

    public static double appui(BlockGetter monde, BlockPos pos) {
        VoxelShape dessous = monde.getBlockState(pos.below()).getCollisionShape(monde, pos.below());
        return dessous.isEmpty() ? 0.0 : dessous.bounds().maxY() - 1.0;
    }
}
