/*
 * An item that, when used, opens the book screen for the mod id it was built with.
 */
package com.bralanex.livre;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Ouvre, côté client, le livre du mod donné. */
public class LivreItem extends Item {

    private final String mod;

    public LivreItem(Properties proprietes, String mod) {
        // The stack size is forced to one, whatever the properties passed in say.
        super(proprietes.stacksTo(1));
        this.mod = mod;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level niveau, Player joueur, InteractionHand main) {
        if (niveau.isClientSide) {
            LivreEcran.ouvrir(mod);
        }
        // Returns success with the held stack on both sides, but only the client opens the screen.
        return InteractionResultHolder.sidedSuccess(joueur.getItemInHand(main), niveau.isClientSide);
    }
}
