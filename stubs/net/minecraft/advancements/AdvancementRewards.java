// Plain stand-in for Minecraft's AdvancementRewards.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
	private final List<ResourceLocation> recipes;

	AdvancementRewards(List<ResourceLocation> recipes) {
		this.recipes = recipes;
	}

	/**
	 * Only recipes are written; Minecraft's rewards also carry experience, loot and a function.
	 */
	public JsonObject serializeToJson() {
		JsonObject json = new JsonObject();
		if (!this.recipes.isEmpty()) {
			JsonArray recipes = new JsonArray();
			this.recipes.forEach(recipe -> recipes.add(recipe.toString()));
			json.add("recipes", recipes);
		}
		return json;
	}

	public static class Builder {
		private final List<ResourceLocation> recipes = new ArrayList<>();

		public static Builder recipe(ResourceLocation recipe) {
			return new Builder().addRecipe(recipe);
		}

		public Builder addRecipe(ResourceLocation recipe) {
			this.recipes.add(recipe);
			return this;
		}

		public AdvancementRewards build() {
			return new AdvancementRewards(List.copyOf(this.recipes));
		}
	}
}
