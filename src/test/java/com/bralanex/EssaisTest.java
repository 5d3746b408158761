package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Le scénario du seau (14), joué du début à la fin. */
class EssaisTest {

    @Test
    void scenarioDuSeau() throws Exception {
        System.setProperty("morefood_bralanex.essai", "seau");
        List<String> lignes = Sortie.jusquALArret(true);
        List<String> journal = lignes.stream().filter(l -> l.startsWith("[essai] ")).toList();
        assertTrue(journal.get(0).matches("\\[essai] seau : \\[1 morefood:\\w+(, 1 morefood:\\w+){7}]"));
        assertTrue(journal.get(1).startsWith("[essai] en main : Bucket of Fried Chicken {morefood_bralanex:contenu_seau="));
        assertTrue(Integer.parseInt(journal.get(2).substring("[essai] faim ".length())) > 4);
        assertEquals(17, lignes.stream().filter(l -> l.startsWith("[screenshot] seau_")).count());
    }
}
