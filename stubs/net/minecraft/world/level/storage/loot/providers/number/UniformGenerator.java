// Plain stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only serializes; Minecraft's version also samples a value between min and max.
 */
public class UniformGenerator implements NumberProvider {
	final NumberProvider min;
	final NumberProvider max;

	UniformGenerator(NumberProvider min, NumberProvider max) {
		this.min = min;
		this.max = max;
	}

	public static UniformGenerator m_165780_(float min, float max) {
		return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max));
	}

	@Override
	public JsonElement toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:uniform");
		json.add("min", this.min.toJson());
		json.add("max", this.max.toJson());
		return json;
	}
}
