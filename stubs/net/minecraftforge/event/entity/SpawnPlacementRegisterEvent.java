// Plain stand-in for Forge's SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import java.util.Objects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
											SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// Writes to SpawnPlacements at once, unlike Forge, which gathers registrations in the
		// event and applies them only after the event has been posted.
		SpawnPlacements.Data existing = SpawnPlacements.getData(entityType);
		if (existing == null || operation == Operation.REPLACE) {
			Objects.requireNonNull(placementType, "Spawn placement type must be set");
			Objects.requireNonNull(heightmap, "Heightmap type must be set");
			SpawnPlacements.setData(entityType, new SpawnPlacements.Data(heightmap, placementType, predicate));
			return;
		}
		SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) existing.predicate();
		SpawnPlacements.SpawnPredicate<T> merged = operation == Operation.AND
				? (type, level, reason, pos, random) -> old.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random)
				: (type, level, reason, pos, random) -> old.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random);
		SpawnPlacements.setData(entityType, new SpawnPlacements.Data(heightmap != null ? heightmap : existing.heightMap(),
				placementType != null ? placementType : existing.placement(), merged));
	}

	public enum Operation {
		REPLACE, OR, AND
	}
}
