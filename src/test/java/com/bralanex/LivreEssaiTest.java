package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** La capture du livre (13) : livre_essai.txt nomme le monde à ouvrir. */
class LivreEssaiTest {

    static List<String> capturer(String monde) throws Exception {
        Path fichier = Path.of("livre_essai.txt");
        Files.writeString(fichier, monde);
        try {
            return Sortie.jusquALArret(false);
        } finally {
            Files.delete(fichier);
        }
    }

    @Test
    void capturerChaqueDoublePage() throws Exception {
        List<String> lignes = capturer("monde");
        assertEquals(2, lignes.size());
        assertTrue(lignes.get(0).startsWith("[screenshot] livre_01.png") && lignes.get(0).contains("Filling it."));
        assertTrue(lignes.get(1).startsWith("[screenshot] livre_02.png") && lignes.get(1).contains("Taking it back."));
    }
}
