// Plain stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();

	default void addFreshEntityWithPassengers(Entity entity) {
		this.m_7967_(entity);
		for (Entity passenger : entity.getPassengers()) {
			this.addFreshEntityWithPassengers(passenger);
		}
	}
}
