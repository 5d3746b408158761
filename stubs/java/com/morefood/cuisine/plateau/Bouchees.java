// Replaces the other mod's Bouchees: who may eat a piece, and the food it gives.
package com.morefood.cuisine.plateau;

import com.morefood.cuisine.MorceauItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class Bouchees {

    private Bouchees() {}

    public static boolean peutManger(ServerPlayer joueur, ItemStack morceau) {
        return morceau.getItem() instanceof MorceauItem m && m.etape() == MorceauItem.Etape.FRIT && joueur.canEat(false);
    }

    public static void manger(ServerPlayer joueur, ItemStack morceau, boolean trempe) {
        if (!(morceau.getItem() instanceof MorceauItem m)) return;
        int nourriture = switch (m.morceau()) {
            case TENDER -> 4;
            case NUGGET -> 2;
            case CUISSE -> 6;
        };
        joueur.getFoodData().eat(nourriture, trempe ? 0.8F : 0.6F);
    }
}
