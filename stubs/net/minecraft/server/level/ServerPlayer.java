// Plain stand-in for Minecraft's ServerPlayer (not the real game): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    // Stand-in constructor: the game builds it from a server and a login profile. Add it with level.m_7967_.
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) this.m_9236_();
    }
}
