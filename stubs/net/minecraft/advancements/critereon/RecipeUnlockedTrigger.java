// Plain stand-in for Minecraft's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
	static final ResourceLocation ID = new ResourceLocation("recipe_unlocked");

	public static TriggerInstance unlocked(ResourceLocation recipe) {
		return new TriggerInstance(recipe);
	}

	/**
	 * Only the recipe id is kept here; Minecraft's instance also holds a player condition, which
	 * this stub lacks.
	 */
	public static class TriggerInstance implements CriterionTriggerInstance {
		private final ResourceLocation recipe;

		public TriggerInstance(ResourceLocation recipe) {
			this.recipe = recipe;
		}

		@Override
		public ResourceLocation getCriterion() {
			return ID;
		}

		@Override
		public JsonObject serializeToJson() {
			JsonObject json = new JsonObject();
			json.addProperty("recipe", this.recipe.toString());
			return json;
		}
	}
}
