// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {

    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false, null);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    /**
     * Sends nothing and returns 0; Minecraft sends to nearby players.
     */
    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
                                                         double dx, double dy, double dz, double speed) { return 0; }

    public void setDayTime(long time) {}
    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {}
}
