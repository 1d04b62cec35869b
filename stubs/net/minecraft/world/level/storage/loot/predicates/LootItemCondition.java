// Plain stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
	JsonObject toJson();

	interface Builder {
		LootItemCondition build();
	}
}
