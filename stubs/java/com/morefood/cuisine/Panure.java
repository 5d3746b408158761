// Replaces the other mod's class.
package com.morefood.cuisine;

public enum Panure {
    BASIQUE,
    SPICY,
    CHILI
}
