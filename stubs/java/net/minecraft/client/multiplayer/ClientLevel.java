// Stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {

    public ClientLevel(ServerLevel world) { super(true, world); }
}
