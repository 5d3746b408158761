// Stand-in for Minecraft's ClientLevel: the client side of the server's world.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {

    public ClientLevel(ServerLevel world) {
        super(true, world);
    }
}
