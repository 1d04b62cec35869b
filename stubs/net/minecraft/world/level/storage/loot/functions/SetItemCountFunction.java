// Plain stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
	final NumberProvider value;
	final boolean add;

	SetItemCountFunction(LootItemCondition[] predicates, NumberProvider value, boolean add) {
		super(predicates);
		this.value = value;
		this.add = add;
	}

	@Override
	protected void serialize(JsonObject json) {
		json.addProperty("function", "minecraft:set_count");
		json.add("count", this.value.toJson());
		json.addProperty("add", this.add);
	}

	public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) {
		// add is always false here; Minecraft also offers a setCount overload that takes add as a
		// second argument.
		return simpleBuilder(conditions -> new SetItemCountFunction(conditions, value, false));
	}
}
