// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;

import java.io.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class Screenshot {

    /**
     * Prints the vertex count and texts to standard output instead of saving an image;
     * gameDirectory and messages are ignored.
     */
    public static void grab(File gameDirectory, String name, RenderTarget target, Consumer<Component> messages) {
        System.out.println("[screenshot] " + name + ": " + target.vertices + " vertices; " + String.join(" | ", target.texts));
    }
}
