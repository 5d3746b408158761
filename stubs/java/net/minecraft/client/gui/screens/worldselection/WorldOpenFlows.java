// Minecraft stand-in.
package net.minecraft.client.gui.screens.worldselection;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.client.server.*;

public class WorldOpenFlows {

    private final Minecraft minecraft;
    public WorldOpenFlows(Minecraft minecraft) { this.minecraft = minecraft; }

    public void openWorld(String name, Runnable onFail) {
        if (!new File(minecraft.gameDirectory, "saves/" + name).isDirectory()) {
            onFail.run();
            return;
        }
        minecraft.doWorldLoad(new IntegratedServer());
    }
}
