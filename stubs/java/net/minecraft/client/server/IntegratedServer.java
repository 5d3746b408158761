// Stand-in for Minecraft's IntegratedServer: a fresh level with one player at 0.5 64 0.5, in survival.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class IntegratedServer extends MinecraftServer {

    public IntegratedServer() {
        ServerPlayer player = new ServerPlayer(overworld());
        player.moveTo(0.5, 64, 0.5, 0, 0);
        player.setGameMode(GameType.SURVIVAL);
        getPlayerList().placeNewPlayer(player);
    }
}
