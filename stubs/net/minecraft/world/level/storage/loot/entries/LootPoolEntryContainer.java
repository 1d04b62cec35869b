// Plain stand-in for Minecraft's LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
	public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
		private final List<LootItemCondition> conditions = new ArrayList<>();

		protected abstract T getThis();

		@Override
		public T m_79080_(LootItemCondition.Builder condition) {
			this.conditions.add(condition.build());
			return getThis();
		}

		protected abstract void serialize(JsonObject json);

		/**
		 * Minecraft's builder has no toJson; here the builder itself writes the entry JSON.
		 */
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			serialize(json);
			if (!this.conditions.isEmpty()) {
				JsonArray conditions = new JsonArray();
				this.conditions.forEach(condition -> conditions.add(condition.toJson()));
				json.add("conditions", conditions);
			}
			return json;
		}
	}
}
