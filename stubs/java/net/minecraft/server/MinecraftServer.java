// Stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public abstract class MinecraftServer {

    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final List<Runnable> queued = new ArrayList<>();
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public void execute(Runnable task) { queued.add(task); }
    /**
     * Does nothing here, unlike Minecraft, which changes the server difficulty.
     */
    public void setDifficulty(Difficulty difficulty, boolean forced) {}

    public void tickServer(BooleanSupplier hasTimeLeft) {
        List<Runnable> tasks = List.copyOf(queued);
        queued.clear();
        tasks.forEach(Runnable::run);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
