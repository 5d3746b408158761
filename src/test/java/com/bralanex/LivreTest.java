package com.bralanex;

import static org.junit.jupiter.api.Assertions.*;

import com.bralanex.livre.LivreEcran;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.locale.Language;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Lire le livre (12), et les règles de ses pages. */
class LivreTest {

    private static List<String> textes() {
        Jeu.ticks(1);
        return Jeu.jeu.getMainRenderTarget().texts;
    }

    @Test
    void lireLeLivre() throws Exception {
        Jeu.monde().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BralaNex.LIVRE.get()));
        Jeu.jeu.gameMode.useItem(Jeu.jeu.player, InteractionHand.MAIN_HAND);
        assertEquals(2, assertInstanceOf(LivreEcran.class, Jeu.jeu.screen).doubles());
        assertEquals(List.of("<", ">", "The chicken bucket. Right-click the"), textes().subList(0, 3));
    }

    @Test
    void pagesEtBoutons() throws Exception {
        Jeu.monde();
        Language.getInstance().load(new ByteArrayInputStream(("{\"livre.essai.page.1\": \"un\", \"livre.essai.page.2\": \"deux\","
                + " \"livre.essai.page.3\": \"trois\", \"livre.essai.page.5\": \"cinq\"}").getBytes(StandardCharsets.UTF_8)));
        LivreEcran.ouvrir("essai");
        LivreEcran livre = (LivreEcran) Jeu.jeu.screen;
        assertEquals(2, livre.doubles());
        Button precedent = (Button) livre.children().get(0);
        Button suivant = (Button) livre.children().get(1);
        precedent.onPress();
        assertEquals(List.of("<", ">", "un", "deux"), textes());
        suivant.onPress();
        suivant.onPress();
        assertEquals(List.of("<", ">", "trois"), textes());
    }
}
