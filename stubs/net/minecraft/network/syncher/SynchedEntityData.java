// Plain stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> itemsById = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id = 0;
		if (ENTITY_ID_POOL.containsKey(clazz)) {
			id = ENTITY_ID_POOL.get(clazz) + 1;
		} else {
			for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (ENTITY_ID_POOL.containsKey(c)) {
					id = ENTITY_ID_POOL.get(c) + 1;
					break;
				}
			}
		}
		if (id > 254) {
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		}
		ENTITY_ID_POOL.put(clazz, id);
		return serializer.createAccessor(id);
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (itemsById.containsKey(accessor.getId())) {
			throw new IllegalArgumentException("Duplicate id value for " + accessor.getId() + "!");
		}
		itemsById.put(accessor.getId(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!itemsById.containsKey(accessor.getId())) {
			throw new NullPointerException("Could not find data item " + accessor.getId() + " for entity " + entity);
		}
		return (T) itemsById.get(accessor.getId());
	}

	/**
	 * Only stores the value; vanilla also compares it with the old one and, on a change, marks the
	 * entry dirty and notifies the entity.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		m_135370_(accessor);
		itemsById.put(accessor.getId(), value);
	}
}
