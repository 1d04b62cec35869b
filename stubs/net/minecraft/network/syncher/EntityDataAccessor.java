// Plain stand-in for Minecraft's EntityDataAccessor.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
	public int getId() {
		return id;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof EntityDataAccessor<?> accessor && id == accessor.id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
