// Stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {

    /**
     * Null if unregistered; NeoForge returns DEFAULT.
     */
    static IClientItemExtensions of(Item item) { return RegisterClientExtensionsEvent.ITEMS.get(item); }
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
