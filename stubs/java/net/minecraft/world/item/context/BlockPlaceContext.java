// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {

    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.getHitResult());
        BlockPos clicked = super.getClickedPos();
        // Only air is replaceable here; Minecraft asks canBeReplaced.
        this.pos = getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(getClickedFace());
    }

    public boolean canPlace() { return getLevel().getBlockState(pos).isAir(); }
    public BlockPos getClickedPos() { return pos; }
}
