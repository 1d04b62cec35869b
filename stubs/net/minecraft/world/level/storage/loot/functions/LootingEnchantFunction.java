// Plain stand-in for Minecraft's LootingEnchantFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction extends LootItemConditionalFunction {
	final NumberProvider value;
	final int limit;

	LootingEnchantFunction(LootItemCondition[] predicates, NumberProvider value, int limit) {
		super(predicates);
		this.value = value;
		this.limit = limit;
	}

	@Override
	protected void serialize(JsonObject json) {
		json.addProperty("function", "minecraft:looting_enchant");
		json.add("count", this.value.toJson());
		if (this.limit > 0) {
			json.addProperty("limit", this.limit);
		}
	}

	public static Builder m_165229_(NumberProvider value) {
		return new Builder(value);
	}

	public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
		private final NumberProvider count;
		/**
		 * Nothing in this stub raises this above 0, so no limit key is written; Minecraft's
		 * builder can set it through setLimit.
		 */
		private int limit = 0;

		public Builder(NumberProvider count) {
			this.count = count;
		}

		@Override
		protected Builder getThis() {
			return this;
		}

		@Override
		public LootItemFunction build() {
			return new LootingEnchantFunction(getConditions(), this.count, this.limit);
		}
	}
}
