// Replacement.
package com.morefood.cuisine;

import net.minecraft.world.item.*;

public class MorceauItem extends Item {

    private final Morceau morceau;
    private final Etape etape;
    private final Panure panure;

    public MorceauItem(Properties proprietes, Morceau morceau, Etape etape, Panure panure) {
        super(proprietes);
        this.morceau = morceau;
        this.etape = etape;
        this.panure = panure;
    }

    public Morceau morceau() { return morceau; }
    public Etape etape() { return etape; }
    public Panure panure() { return panure; }

    public enum Etape {
        CRU,
        FRIT
    }
}
