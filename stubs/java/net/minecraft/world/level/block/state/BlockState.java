// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {

    public boolean is(Block block) { return getBlock() == block; }
    /**
     * Only Blocks.AIR counts here; Minecraft also treats cave air and void air as air.
     */
    public boolean isAir() { return getBlock() == Blocks.AIR; }
    public boolean hasBlockEntity() { return getBlock() instanceof EntityBlock; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException();
        return (T) values.get(property);
    }

    /**
     * Builds a new state each call; Minecraft returns a shared precomputed one.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock(), copy);
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock().canSurvive(this, level, pos); }

    public BlockState updateShape(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return getBlock().updateShape(this, direction, neighbour, level, pos, neighbourPos);
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        // Passes null as the context, where Minecraft passes CollisionContext.empty().
        return getBlock().getCollisionShape(this, level, pos, null);
    }

    public BlockState rotate(Rotation rotation) { return getBlock().rotate(this, rotation); }
    public BlockState mirror(Mirror mirror) { return getBlock().mirror(this, mirror); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return getBlock().useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return getBlock().useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) {
        getBlock().onRemove(this, level, pos, newState, moved);
    }
}
