// Replacement.
package com.morefood.cuisine;

public enum Morceau {
    TENDER(8),
    NUGGET(4),
    CUISSE(10);
    private final int hauteur;
    Morceau(int hauteur) { this.hauteur = hauteur; }
    public int hauteur() { return hauteur; }
}
