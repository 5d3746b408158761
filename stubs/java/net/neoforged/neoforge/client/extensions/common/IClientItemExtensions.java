// Stand-in for NeoForge's IClientItemExtensions: only what this mod calls, and the lookup the client draws through.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {

    static IClientItemExtensions of(Item item) {
        return RegisterClientExtensionsEvent.ITEMS.get(item);
    }

    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return null;
    }
}
