// Stand-in.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {

    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public ServerPlayer(ServerLevel level) { super(level, new Inventory()); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public MinecraftServer getServer() { return serverLevel().getServer(); }

    /**
     * Always true here; Minecraft returns false for an unchanged mode.
     */
    public boolean setGameMode(GameType gameMode) {
        getAbilities().instabuild = gameMode == GameType.CREATIVE;
        return true;
    }
}
