// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {

    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public int selected;
    public ItemStack getSelected() { return items.get(selected); }
    /**
     * Only main slots 0 to 35.
     */
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    public void clearContent() {
        Collections.fill(items, ItemStack.EMPTY);
        offhand.set(0, ItemStack.EMPTY);
    }
}
