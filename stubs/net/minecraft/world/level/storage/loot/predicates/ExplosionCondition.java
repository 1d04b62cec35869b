// Plain stand-in for Minecraft's ExplosionCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

/**
 * Lacks Minecraft's survival roll against the explosion radius.
 */
public class ExplosionCondition implements LootItemCondition {
	static final ExplosionCondition INSTANCE = new ExplosionCondition();

	private ExplosionCondition() {
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:survives_explosion");
		return json;
	}

	public static LootItemCondition.Builder survivesExplosion() {
		return () -> INSTANCE;
	}
}
