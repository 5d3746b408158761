// Stand-in for Minecraft's BlockEntityRenderDispatcher: one renderer per registered type, made on first use.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {

    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E entity) {
        BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(entity.getType());
        if (provider == null) return null;
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(entity.getType(),
                type -> provider.create(new BlockEntityRendererProvider.Context()));
    }
}
