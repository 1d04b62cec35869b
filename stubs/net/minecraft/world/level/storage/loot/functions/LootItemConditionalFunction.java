// Plain stand-in for Minecraft's LootItemConditionalFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Only writes JSON; Minecraft's class also applies the function to item stacks, running it only
 * when all its conditions pass.
 */
public abstract class LootItemConditionalFunction implements LootItemFunction {
	protected final LootItemCondition[] predicates;

	protected LootItemConditionalFunction(LootItemCondition[] predicates) {
		this.predicates = predicates;
	}

	protected abstract void serialize(JsonObject json);

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		serialize(json);
		if (this.predicates.length > 0) {
			JsonArray conditions = new JsonArray();
			for (LootItemCondition condition : this.predicates) {
				conditions.add(condition.toJson());
			}
			json.add("conditions", conditions);
		}
		return json;
	}

	public static Builder<?> simpleBuilder(Function<LootItemCondition[], LootItemFunction> constructor) {
		return new DummyBuilder(constructor);
	}

	public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
		private final List<LootItemCondition> conditions = new ArrayList<>();

		@Override
		public T m_79080_(LootItemCondition.Builder condition) {
			this.conditions.add(condition.build());
			return getThis();
		}

		protected abstract T getThis();

		protected LootItemCondition[] getConditions() {
			return this.conditions.toArray(new LootItemCondition[0]);
		}
	}

	static final class DummyBuilder extends Builder<DummyBuilder> {
		private final Function<LootItemCondition[], LootItemFunction> constructor;

		DummyBuilder(Function<LootItemCondition[], LootItemFunction> constructor) {
			this.constructor = constructor;
		}

		@Override
		protected DummyBuilder getThis() {
			return this;
		}

		@Override
		public LootItemFunction build() {
			return this.constructor.apply(getConditions());
		}
	}
}
