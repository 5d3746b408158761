// Stand-in for Minecraft's WorldOpenFlows: opens a world that has a folder under saves/ on a fresh integrated server.
package net.minecraft.client.gui.screens.worldselection;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;

public class WorldOpenFlows {

    private final Minecraft minecraft;

    public WorldOpenFlows(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void openWorld(String name, Runnable onFail) {
        if (!new File(minecraft.gameDirectory, "saves/" + name).isDirectory()) {
            onFail.run();
            return;
        }
        minecraft.doWorldLoad(new IntegratedServer());
    }
}
