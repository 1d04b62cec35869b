// Plain stand-in for Minecraft's SmeltItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Lacks Minecraft's smelting of the dropped stack.
 */
public class SmeltItemFunction extends LootItemConditionalFunction {
	SmeltItemFunction(LootItemCondition[] predicates) {
		super(predicates);
	}

	@Override
	protected void serialize(JsonObject json) {
		json.addProperty("function", "minecraft:furnace_smelt");
	}

	public static LootItemConditionalFunction.Builder<?> m_81271_() {
		return simpleBuilder(SmeltItemFunction::new);
	}
}
