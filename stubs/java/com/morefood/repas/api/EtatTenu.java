// Replacement.
package com.morefood.repas.api;

import net.minecraft.client.*;

public final class EtatTenu {

    public static String courant() {
        var joueur = Minecraft.getInstance().player;
        Gestes.Geste geste = joueur == null ? null : Gestes.EN_COURS.get(joueur.getUUID());
        if (geste == null) return "";
        return geste.ecoules < Gestes.DUREE / 2 ? "entame" : "morceau";
    }
}
