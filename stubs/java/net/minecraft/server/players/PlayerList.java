// Stand-in.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.*;

public class PlayerList {

    private final Map<UUID, ServerPlayer> players = new LinkedHashMap<>();

    public void placeNewPlayer(ServerPlayer player) {
        players.put(player.getUUID(), player);
        player.level().addFreshEntity(player);
    }

    /**
     * Returns a copy; Minecraft returns its live list.
     */
    public List<ServerPlayer> getPlayers() { return List.copyOf(players.values()); }
    public ServerPlayer getPlayer(UUID id) { return players.get(id); }
}
