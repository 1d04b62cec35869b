// Plain stand-in for Minecraft's CriterionTriggerInstance (not the real game): only what the mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();

    // Stand-in: the real one takes a serialization context.
    JsonObject serializeToJson();
}
