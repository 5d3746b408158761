// Stand-in for Minecraft's LocalPlayer: the client's player, sharing the server player's id and inventory.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {

    public LocalPlayer(ClientLevel level, ServerPlayer player) {
        super(level, player.getInventory());
        setUUID(player.getUUID());
    }
}
