// Plain stand-in for Minecraft's ServerLevel (not the real game): only what the mod calls.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
    // Stand-in constructors: the game builds it from a running server.
    public ServerLevel() {
        this(0L);
    }

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        this.tickLevel();
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    @Override
    public List<ServerPlayer> players() {
        return this.getEntitiesOfClass(ServerPlayer.class, new AABB(-3.0E7D, -3.0E7D, -3.0E7D, 3.0E7D, 3.0E7D, 3.0E7D), p -> true);
    }

    // Every player sees every entity here: adding one starts the pairing both ways.
    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) {
            return false;
        }
        for (ServerPlayer player : this.players()) {
            if (player != entity) {
                entity.m_6457_(player);
            }
        }
        if (entity instanceof ServerPlayer player) {
            for (Entity other : this.getAllEntities()) {
                if (other != player) {
                    other.m_6457_(player);
                }
            }
        }
        return true;
    }

    public boolean addNewPlayer(ServerPlayer player) {
        return this.m_7967_(player);
    }

    @Override
    protected void onEntityGone(Entity entity) {
        for (ServerPlayer player : this.players()) {
            entity.m_6452_(player);
        }
        if (entity instanceof ServerPlayer player) {
            for (Entity other : this.getAllEntities()) {
                other.m_6452_(player);
            }
        }
    }

    @Nullable
    public Entity getEntity(UUID id) {
        for (Entity entity : this.getAllEntities()) {
            if (entity.getUUID().equals(id)) {
                return entity;
            }
        }
        return null;
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < count; i++) {
            this.m_7106_(particle, x, y, z, xDist, yDist, zDist);
        }
        return count;
    }
}
