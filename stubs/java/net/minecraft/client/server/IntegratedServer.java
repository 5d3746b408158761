// Stand-in.
package net.minecraft.client.server;

import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class IntegratedServer extends MinecraftServer {

    /**
     * Creates one survival player at a fixed spot instead of loading the saved world.
     */
    public IntegratedServer() {
        ServerPlayer player = new ServerPlayer(overworld());
        player.moveTo(0.5, 64, 0.5, 0, 0);
        player.setGameMode(GameType.SURVIVAL);
        getPlayerList().placeNewPlayer(player);
    }
}
