// Replacement.
package com.morefood.cuisine.plateau;

import com.morefood.cuisine.*;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public final class Bouchees {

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
