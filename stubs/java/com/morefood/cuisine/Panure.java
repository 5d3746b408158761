// Replaces the other mod's Panure.
package com.morefood.cuisine;

public enum Panure {
    BASIQUE,
    SPICY,
    CHILI
}
