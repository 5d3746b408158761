// Stand-in for Minecraft's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import java.util.*;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {

    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E entity) {
        BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(entity.getType());
        if (provider == null) return null;
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(entity.getType(),
                type -> provider.create(new BlockEntityRendererProvider.Context()));
    }
}
