// Replaces the other mod's Panure: the breadings.
package com.morefood.cuisine;

public enum Panure {
    BASIQUE,
    SPICY,
    CHILI
}
