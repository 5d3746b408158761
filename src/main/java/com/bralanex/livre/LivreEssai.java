/*
 * Runs an automatic session on each client tick when livre_essai.txt exists in the working
 * directory. Before a player exists, it opens the world named in that file, once, from the title
 * screen. On other screens it presses a confirm-style button every 40 ticks. Once in game, it
 * opens the book 60 ticks later, then every 10 ticks saves the spread shown and shows the next
 * one. It stops the game after the last spread or after 6000 ticks, and because all progress lives
 * in static fields the sequence runs once per launch.
 */
package com.bralanex.livre;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Essai automatique : si livre_essai.txt existe, ouvre le monde qu'il nomme, puis capture chaque
 * double page du livre avant de quitter.
 */
@EventBusSubscriber(modid = "morefood_bralanex", value = Dist.CLIENT)
public final class LivreEssai {

    private static final Path FICHIER = Path.of("livre_essai.txt");

    /**
     * Null until the first tick; the file is checked once and the answer is kept.
     */
    private static Boolean actif;
    /**
     * Set before opening the world, so the title screen never triggers a second attempt.
     */
    private static boolean ouvert;
    /**
     * Counts ticks spent with a player present.
     */
    private static int tick;
    /**
     * Counts ticks seen on non-title screens before joining, and sets the pace of button presses.
     */
    private static int attente;
    /**
     * Index of the next spread to show; it also numbers the capture of the spread shown before it.
     */
    private static int numero;

    private LivreEssai() {
    }

    @SubscribeEvent
    static void aChaqueTick(ClientTickEvent.Post evenement) {
        if (actif == null) {
            actif = Files.exists(FICHIER);
        }
        if (!actif) {
            return;
        }

        Minecraft jeu = Minecraft.getInstance();
        // Keeps the game from pausing when the window loses focus, so the run can go on
        // unattended.
        jeu.options.pauseOnLostFocus = false;

        if (jeu.player == null) {
            if (jeu.screen instanceof TitleScreen && !ouvert) {
                ouvert = true;
                try {
                    // The file's trimmed text is the world name. jeu::stop runs if opening is
                    // cancelled, and any exception also stops the game.
                    jeu.createWorldOpenFlows().openWorld(Files.readString(FICHIER).trim(), jeu::stop);
                } catch (Exception e) {
                    jeu.stop();
                }
            } else if (jeu.screen != null && (++attente % 40) == 0) {
                // On presse le premier bouton « proceed », « continue », « yes » ou « load »,
                // jamais « backup » ni « cancel ».
                for (GuiEventListener e : jeu.screen.children()) {
                    if (e instanceof Button b) {
                        String t = b.getMessage().getString().toLowerCase(Locale.ROOT);
                        if ((t.contains("proceed") || t.contains("continue") || t.contains("yes") || t.equals("load"))
                                && !t.contains("backup") && !t.contains("cancel")) {
                            b.onPress();
                            break;
                        }
                    }
                }
            }
            return;
        }

        tick++;

        // Le livre s'ouvre 60 ticks après l'entrée en jeu.
        if (tick == 60) {
            LivreEcran.ouvrir("morefood_bralanex");
        }

        // From tick 70 on, every 10 ticks while the book is open, the spread shown since the last
        // step is saved first. At tick 80, for example, the first spread goes to livre_01.png.
        if (tick > 60 && (tick - 60) % 10 == 0 && jeu.screen instanceof LivreEcran livre) {
            if (numero > 0) {
                Screenshot.grab(jeu.gameDirectory, String.format("livre_%02d.png", numero),
                        jeu.getMainRenderTarget(), m -> {
                        });
            }
            // After the last spread is captured, the game stops instead of showing a spread past
            // the end.
            if (numero >= livre.doubles()) {
                jeu.stop();
                return;
            }
            livre.montrer(numero++);
        }

        // A hard time limit covers a book that never opens or never finishes.
        if (tick > 6_000) {
            jeu.stop();
        }
    }
}
