// Stand-in for Minecraft's MinecraftServer: one level, its players, and the work queued for its next tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public abstract class MinecraftServer {

    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final List<Runnable> queued = new ArrayList<>();

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public void execute(Runnable task) {
        queued.add(task);
    }

    public void setDifficulty(Difficulty difficulty, boolean forced) {
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        List<Runnable> tasks = List.copyOf(queued);
        queued.clear();
        tasks.forEach(Runnable::run);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
