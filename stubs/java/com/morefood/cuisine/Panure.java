// Replacement.
package com.morefood.cuisine;

public enum Panure {
    BASIQUE,
    SPICY,
    CHILI
}
