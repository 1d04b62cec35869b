// Plain stand-in for Minecraft's CraftingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CraftingRecipeBuilder {
	protected static String determineBookCategory(RecipeCategory category) {
		return switch (category) {
			case BUILDING_BLOCKS -> "building";
			case TOOLS, COMBAT -> "equipment";
			case REDSTONE -> "redstone";
			default -> "misc";
		};
	}

	// Stand-in: the book category and the result, as every crafting recipe writes them.
	protected static void writeCraftingResult(JsonObject json, RecipeCategory category, Item result, int count) {
		json.addProperty("category", determineBookCategory(category));
		JsonObject resultJson = new JsonObject();
		resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
		if (count > 1) {
			resultJson.addProperty("count", count);
		}
		json.add("result", resultJson);
	}
}
