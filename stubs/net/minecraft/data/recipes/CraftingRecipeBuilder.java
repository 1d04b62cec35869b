// Plain stand-in for Minecraft's CraftingRecipeBuilder (not the real game): only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public abstract class CraftingRecipeBuilder {
    // Stand-in: the book category as its JSON name.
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
