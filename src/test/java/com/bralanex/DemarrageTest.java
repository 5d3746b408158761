package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;

/** Les essais automatiques (13, 14), lancés chacun par la commande de démarrage, dans un processus et un dossier neufs. */
class DemarrageTest {

    /** Rend ce que le client écrit jusqu'à ce qu'il quitte ; le monde « monde » existe, livre_essai.txt selon livre. */
    private static List<String> lancer(String livre, String... options) throws Exception {
        Path dossier = Files.createDirectories(Files.createTempDirectory("jeu").resolve("saves/monde")).getParent().getParent();
        if (livre != null) Files.writeString(dossier.resolve("livre_essai.txt"), livre);
        List<String> commande = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        commande.addAll(List.of(options));
        return new ProcessBuilder(commande).directory(dossier.toFile()).start().inputReader().lines().toList();
    }

    @Test
    void captureDuLivre() throws Exception {
        List<String> lignes = lancer("monde", "net.minecraft.client.main.Main");
        assertEquals(2, lignes.size());
        assertTrue(lignes.get(0).startsWith("[screenshot] livre_01.png") && lignes.get(0).contains("Filling it."));
        assertTrue(lignes.get(1).startsWith("[screenshot] livre_02.png") && lignes.get(1).contains("Taking it back."));
        assertEquals(List.of(), lancer("absent", "net.minecraft.client.main.Main"));
    }

    @Test
    void scenarioDuSeau() throws Exception {
        String[] commande = {"-Dmorefood_bralanex.essai=seau", "net.minecraft.client.main.Main", "--quickPlaySingleplayer", "monde"};
        List<String> lignes = lancer(null, commande);
        List<String> journal = lignes.stream().filter(l -> l.startsWith("[essai] ")).toList();
        assertTrue(journal.get(0).matches("\\[essai] seau : \\[1 morefood:\\w+(, 1 morefood:\\w+){7}]"));
        assertTrue(journal.get(1).startsWith("[essai] en main : Bucket of Fried Chicken {morefood_bralanex:contenu_seau="));
        assertTrue(Integer.parseInt(journal.get(2).substring("[essai] faim ".length())) > 4);
        assertEquals(17, lignes.stream().filter(l -> l.startsWith("[screenshot] seau_")).count());
        commande[0] = "-Dmorefood_bralanex.essai=rien";
        assertEquals(List.of("[essai] essai inconnu : rien"), lancer(null, commande));
    }
}
