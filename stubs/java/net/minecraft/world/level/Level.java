// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {

    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks;
    private final Map<BlockPos, BlockEntity> blockEntities;
    private final List<Entity> entities;

    protected Level(boolean isClientSide, Level world) {
        this.isClientSide = isClientSide;
        this.blocks = world == null ? new HashMap<>() : world.blocks;
        this.blockEntities = world == null ? new HashMap<>() : world.blockEntities;
        this.entities = world == null ? new ArrayList<>() : world.entities;
    }

    public boolean isClientSide() { return isClientSide; }
    public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Unset positions read as stone below y 64 and air from 64 up; Minecraft reads loaded
        // chunks.
        return state != null ? state : (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public Collection<BlockEntity> blockEntities() { return List.copyOf(blockEntities.values()); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * Ignores flags, always passing shape updates to all six neighbours; Minecraft applies them
     * only as the flags ask.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        if (!old.is(state.getBlock())) {
            old.onRemove(this, pos, state, false);
            if (state.getBlock() instanceof EntityBlock block) {
                BlockEntity entity = block.newBlockEntity(pos, state);
                entity.setLevel(this);
                blockEntities.put(pos, entity);
            }
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = getBlockState(neighbourPos);
            BlockState updated = neighbour.updateShape(direction.getOpposite(), state, this, neighbourPos, pos);
            if (!updated.equals(neighbour)) setBlock(neighbourPos, updated, flags);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean moving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * Tests only each entity's position against the box; Minecraft tests its bounding box.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e)
                && box.contains(e.getX(), e.getY(), e.getZ())).map(type::cast).filter(filter).toList();
    }
}
