package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Un nom de scénario inconnu est signalé, puis le jeu quitte (14). */
class EssaiInconnuTest {

    @Test
    void signalerEtQuitter() throws Exception {
        System.setProperty("morefood_bralanex.essai", "rien");
        assertEquals("[essai] essai inconnu : rien", Sortie.jusquALArret(true).get(0));
    }
}
