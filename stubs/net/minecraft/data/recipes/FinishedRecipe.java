// Plain stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
	void serializeRecipeData(JsonObject json);

	default JsonObject serializeRecipe() {
		JsonObject json = new JsonObject();
		// Writes the serializer's toString, where Minecraft writes its registry key.
		json.addProperty("type", getType().toString());
		serializeRecipeData(json);
		return json;
	}

	ResourceLocation getId();

	RecipeSerializer<?> getType();

	@Nullable
	JsonObject serializeAdvancement();

	@Nullable
	ResourceLocation getAdvancementId();
}
