// Plain stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
	public static Builder m_79043_() {
		return new Builder();
	}

	public static class Builder implements ConditionUserBuilder<Builder> {
		private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
		private final List<LootItemCondition> conditions = new ArrayList<>();
		private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
		/**
		 * Nothing in this stub changes this from the constant 0, while Minecraft's builder can set
		 * it through setBonusRolls.
		 */
		private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

		public Builder m_165133_(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
			this.entries.add(entry);
			return this;
		}

		@Override
		public Builder m_79080_(LootItemCondition.Builder condition) {
			this.conditions.add(condition.build());
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.add("rolls", this.rolls.toJson());
			json.add("bonus_rolls", this.bonusRolls.toJson());
			JsonArray entries = new JsonArray();
			this.entries.forEach(entry -> entries.add(entry.toJson()));
			json.add("entries", entries);
			if (!this.conditions.isEmpty()) {
				JsonArray conditions = new JsonArray();
				this.conditions.forEach(condition -> conditions.add(condition.toJson()));
				json.add("conditions", conditions);
			}
			return json;
		}
	}
}
