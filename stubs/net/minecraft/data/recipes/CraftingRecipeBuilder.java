// Plain stand-in for Minecraft's CraftingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public abstract class CraftingRecipeBuilder {
	protected static String determineBookCategory(RecipeCategory category) {
		return switch (category) {
			case BUILDING_BLOCKS -> "building";
			case TOOLS, COMBAT -> "equipment";
			case REDSTONE -> "redstone";
			default -> "misc";
		};
	}

	protected abstract static class CraftingResult implements FinishedRecipe {
		private final String category;

		protected CraftingResult(String category) {
			this.category = category;
		}

		@Override
		public void serializeRecipeData(JsonObject json) {
			json.addProperty("category", this.category);
		}
	}
}
