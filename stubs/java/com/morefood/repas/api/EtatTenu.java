// Replaces the other mod's EtatTenu: what the local player's hand shows while a gesture plays.
package com.morefood.repas.api;

import net.minecraft.client.Minecraft;

public final class EtatTenu {

    private EtatTenu() {}

    public static String courant() {
        var joueur = Minecraft.getInstance().player;
        Gestes.Geste geste = joueur == null ? null : Gestes.EN_COURS.get(joueur.getUUID());
        if (geste == null) return "";
        return geste.ecoules < Gestes.DUREE / 2 ? "entame" : "morceau";
    }
}
