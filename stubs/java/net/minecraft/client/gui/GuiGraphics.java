// Stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;

public class GuiGraphics {

    private final List<String> texts = new ArrayList<>();
    public List<String> texts() { return texts; }

    /**
     * Records the text instead of drawing it; the colour and y position are ignored.
     */
    public int drawString(Font font, String text, int x, int y, int color) {
        texts.add(text);
        return x + font.width(text);
    }

    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line != null && font.width(line + " " + word) > width) {
                drawString(font, line, x, y, color);
                y += font.lineHeight;
                line = null;
            }
            line = line == null ? word : line + " " + word;
        }
        drawString(font, line, x, y, color);
    }
}
