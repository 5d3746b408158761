// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public class Button implements GuiEventListener, Renderable {

    private final Builder builder;
    protected Button(Builder builder) { this.builder = builder; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public Component getMessage() { return builder.message; }
    public void onPress() { builder.onPress.onPress(this); }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(Minecraft.getInstance().font, builder.message.getString(), 0, 0, 0xFFFFFF);
    }

    public interface OnPress {

        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress) {

        /**
         * Position and size are discarded here, unlike the real builder, which keeps them.
         */
        public Builder bounds(int x, int y, int width, int height) { return this; }
        public Button build() { return new Button(this); }
    }
}
