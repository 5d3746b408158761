package com.bralanex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** Démarre le jeu comme le lanceur, le fait tourner jusqu'à son arrêt et rend ce qu'il a écrit. */
final class Sortie {

    /** With ouvrir, the world "monde" is opened as --quickPlaySingleplayer does. */
    static List<String> jusquALArret(boolean ouvrir) throws Exception {
        PrintStream avant = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sortie, true));
        try {
            new File("target/jeu/saves/monde").mkdirs();
            Minecraft jeu = Main.load(new File("target/jeu"));
            if (ouvrir) jeu.createWorldOpenFlows().openWorld("monde", jeu::stop);
            for (int i = 0; i < 2000 && jeu.isRunning(); i++) jeu.tick();
            if (jeu.isRunning()) throw new AssertionError("the game did not stop");
        } finally {
            System.setOut(avant);
        }
        return sortie.toString().lines().toList();
    }
}
