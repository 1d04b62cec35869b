// Plain stand-in for Minecraft's CollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
	static CollisionContext empty() {
		return new CollisionContext() {
		};
	}

	static CollisionContext of(Entity entity) {
		return new CollisionContext() {
		};
	}
}
