// Stand-in.
package net.minecraft.client.renderer.blockentity;

import java.util.*;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {

    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Creates each renderer on first request with an empty context, where the real dispatcher
     * builds them all on resource reload.
     */
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E entity) {
        BlockEntityRendererProvider<?> provider = PROVIDERS.get(entity.getType());
        return provider == null ? null : (BlockEntityRenderer<E>) renderers.computeIfAbsent(entity.getType(),
                type -> provider.create(new BlockEntityRendererProvider.Context()));
    }
}
