// Plain stand-in for Minecraft's LootPoolSingletonContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
	/**
	 * Unlike Minecraft's builder, this one holds no weight or quality, so entries never serialize
	 * those keys.
	 */
	public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
		private final List<LootItemFunction> functions = new ArrayList<>();

		@Override
		public T m_79078_(LootItemFunction.Builder function) {
			this.functions.add(function.build());
			return getThis();
		}

		@Override
		protected void serialize(JsonObject json) {
			if (!this.functions.isEmpty()) {
				JsonArray functions = new JsonArray();
				this.functions.forEach(function -> functions.add(function.toJson()));
				json.add("functions", functions);
			}
		}
	}

	public static class DummyBuilder extends Builder<DummyBuilder> {
		private final JsonObject entry;

		public DummyBuilder(JsonObject entry) {
			this.entry = entry;
		}

		@Override
		protected DummyBuilder getThis() {
			return this;
		}

		@Override
		protected void serialize(JsonObject json) {
			this.entry.entrySet().forEach(field -> json.add(field.getKey(), field.getValue()));
			super.serialize(json);
		}
	}
}
