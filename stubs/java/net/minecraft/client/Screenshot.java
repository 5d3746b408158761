// Stand-in for Minecraft's Screenshot: there is no renderer, so it prints the last frame's vertex count and texts.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Screenshot {

    public static void grab(File gameDirectory, String name, RenderTarget target, Consumer<Component> messages) {
        System.out.println("[screenshot] " + name + ": " + target.vertices + " vertices; " + String.join(" | ", target.texts));
    }
}
