// Plain stand-in for Minecraft's EntityGetter.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	List<? extends Player> players();

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return this.getEntitiesOfClass(type, box, EntitySelector.NO_SPECTATORS);
	}

	@Nullable
	default Player getNearestPlayer(double x, double y, double z, double distance, @Nullable Predicate<Entity> filter) {
		double best = -1.0D;
		Player nearest = null;
		for (Player player : this.players()) {
			if (filter == null || filter.test(player)) {
				double d = player.m_20275_(x, y, z);
				if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
					best = d;
					nearest = player;
				}
			}
		}
		return nearest;
	}

	@Nullable
	default Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		return this.getNearestPlayer(x, y, z, distance, creativePlayers ? EntitySelector.f_20406_ : EntitySelector.NO_SPECTATORS);
	}

	@Nullable
	default Player getNearestPlayer(Entity entity, double distance) {
		return this.getNearestPlayer(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, false);
	}

	@Nullable
	default Player getPlayerByUUID(UUID id) {
		for (Player player : this.players()) {
			if (id.equals(player.getUUID())) {
				return player;
			}
		}
		return null;
	}
}
