// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {

    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public String getDescriptionId() { return block.getDescriptionId(); }

    /**
     * Skips the block's setPlacedBy and the place sound, both of which Minecraft's placement runs.
     */
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = block.getStateForPlacement(place);
        Level level = context.getLevel();
        if (!place.canPlace() || state == null) return InteractionResult.FAIL;
        if (!level.isClientSide()) {
            level.setBlock(place.getClickedPos(), state, Block.UPDATE_ALL);
            BlockEntity entity = level.getBlockEntity(place.getClickedPos());
            if (entity != null) entity.applyComponentsFromItemStack(context.getItemInHand());
            Player player = context.getPlayer();
            if (player == null || !player.getAbilities().instabuild) context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
