// Stand-in.
package net.minecraft.client.gui.screens.worldselection;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.client.server.*;

public record WorldOpenFlows(Minecraft minecraft) {


    /**
     * Only checks that the save folder exists and then starts a new server, without the real save
     * loading.
     */
    public void openWorld(String name, Runnable onFail) {
        if (!new File(minecraft.gameDirectory, "saves/" + name).isDirectory()) {
            onFail.run();
            return;
        }
        minecraft.doWorldLoad(new IntegratedServer());
    }
}
