// Plain stand-in for Minecraft's CriterionTriggerInstance.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
	ResourceLocation getCriterion();

	/**
	 * Minecraft's version takes a SerializationContext.
	 */
	JsonObject serializeToJson();
}
