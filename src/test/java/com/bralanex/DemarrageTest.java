/*
 * Starts the client main class in a child JVM inside a fresh temporary folder and checks only what
 * it prints on standard output: screenshot lines for the book capture, journal and screenshot
 * lines for the bucket scenario.
 */
package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Les essais automatiques (13, 14), lancés par la commande de démarrage dans un dossier neuf. */
class DemarrageTest {

    /**
     * Creates saves/monde, writes livre_essai.txt only for a non-null livre, and runs this JDK's
     * java with the test's own class path; options keep java's order: properties, then main class,
     * then program arguments.
     */
    private static List<String> lancer(Path dossier, String livre, String... options) throws Exception {
        Files.createDirectories(dossier.resolve("saves/monde"));
        if (livre != null) Files.writeString(dossier.resolve("livre_essai.txt"), livre);
        List<String> commande = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        commande.addAll(List.of(options));
        ProcessBuilder client = new ProcessBuilder(commande).directory(dossier.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT);
        // Errors join the test's own output; this waits until the child closes standard output and
        // never checks its exit code.
        return client.start().inputReader().lines().toList();
    }

    @Test
    void captureDuLivre(@TempDir Path dossier) throws Exception {
        List<String> lignes = lancer(dossier, "monde", "net.minecraft.client.main.Main");
        assertTrue(lignes.get(0).matches("\\[screenshot] livre_01.png: .*Filling it.*"));
        assertTrue(lignes.get(1).matches("\\[screenshot] livre_02.png: .*Taking it back.*"));
        assertEquals(2, lignes.size());
        // Same folder, with the book file rewritten to "absent": the child must print nothing at
        // all.
        assertEquals(List.of(), lancer(dossier, "absent", "net.minecraft.client.main.Main"));
    }

    @Test
    void scenarioDuSeau(@TempDir Path dossier) throws Exception {
        String[] commande = {"-Dmorefood_bralanex.essai=seau", "net.minecraft.client.main.Main", "--quickPlaySingleplayer", "monde"};
        List<String> lignes = lancer(dossier, null, commande);
        List<String> journal = lignes.stream().filter(l -> l.startsWith("[essai] ")).toList();
        assertTrue(journal.get(0).matches("\\[essai] seau : \\[1 morefood:\\w+(, 1 morefood:\\w+){7}]"));
        assertTrue(journal.get(1).startsWith("[essai] en main : Bucket of Fried Chicken {morefood_bralanex:contenu_seau="));
        assertTrue(Integer.parseInt(journal.get(2).substring("[essai] faim ".length())) > 4);
        assertEquals(17, lignes.stream().filter(l -> l.startsWith("[screenshot] seau_")).count());
        // Only the property changes; an unknown scenario prints exactly one line and no
        // screenshots.
        commande[0] = "-Dmorefood_bralanex.essai=rien";
        assertEquals(List.of("[essai] essai inconnu : rien"), lancer(dossier, null, commande));
    }
}
