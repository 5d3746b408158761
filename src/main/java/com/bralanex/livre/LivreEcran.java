package com.bralanex.livre;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;

/** Le livre d'un mod : ses pages livre.<mod>.page.1, .2, … jusqu'à la première absente, deux par double page. */
public class LivreEcran extends Screen {

    private final List<Component> pages = new ArrayList<>();
    private int montree;

    private LivreEcran(String mod) {
        super(Component.translatable("item." + mod + ".livre"));
        // Keys are probed in order and the loop stops at the first missing one, so with pages 1, 2
        // and 4 only two pages load.
        for (int n = 1; Language.getInstance().has("livre." + mod + ".page." + n); n++) {
            pages.add(Component.translatable("livre." + mod + ".page." + n));
        }
    }

    /** Ouvre, côté client, le livre du mod donné. */
    public static void ouvrir(String mod) {
        Minecraft.getInstance().setScreen(new LivreEcran(mod));
    }

    /** Le nombre de doubles pages, la dernière pouvant n'en avoir qu'une. */
    public int doubles() {
        // Rounds up: 3 pages give 2 spreads, the second holding page 3 alone; no page at all gives
        // 0.
        return (pages.size() + 1) / 2;
    }

    /** Montre la double page donnée, la première étant 0, sans sortir du livre. */
    public void montrer(int numero) {
        // min before max: with no page the upper bound is -1, and max brings it back to 0.
        montree = Math.max(0, Math.min(numero, doubles() - 1));
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(Component.literal("<"), b -> montrer(montree - 1))
                .bounds(width / 2 - 60, height - 30, 20, 20).build());
        addRenderableWidget(Button.builder(Component.literal(">"), b -> montrer(montree + 1))
                .bounds(width / 2 + 40, height - 30, 20, 20).build());
    }

    @Override
    public void render(GuiGraphics graphiques, int sourisX, int sourisY, float partiel) {
        super.render(graphiques, sourisX, sourisY, partiel);
        int largeur = width / 2 - 20;
        // Spread n holds pages 2n and 2n+1; the min stops at the last page when the count is odd.
        for (int page = montree * 2; page < Math.min(montree * 2 + 2, pages.size()); page++) {
            // Even pages go left at x 10, odd ones right at 10 + largeur + 20.
            graphiques.drawWordWrap(font, pages.get(page), 10 + (page % 2) * (largeur + 20), 20, largeur, 0x3F2A14);
        }
    }
}
