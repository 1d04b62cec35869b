// Plain stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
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
	public List<ServerPlayer> players() {
		return this.getEntitiesOfClass(ServerPlayer.class, new AABB(-3.0E7D, -3.0E7D, -3.0E7D, 3.0E7D, 3.0E7D, 3.0E7D), p -> true);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (!super.m_7967_(entity)) {
			return false;
		}
		// Each player starts seeing the new entity at once, and a new player sees every entity,
		// with no tracking range as vanilla's chunk map applies.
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
}
