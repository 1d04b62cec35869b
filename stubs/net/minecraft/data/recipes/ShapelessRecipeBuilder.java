// Plain stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final int count;
	private final List<Ingredient> ingredients = new ArrayList<>();
	private final Advancement.Builder advancement = Advancement.Builder.recipeAdvancement();

	public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result.m_5456_();
		this.count = count;
	}

	public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
		return m_246517_(category, result, 1);
	}

	public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
		return new ShapelessRecipeBuilder(category, result, count);
	}

	public ShapelessRecipeBuilder m_126209_(ItemLike item) {
		this.ingredients.add(Ingredient.m_43929_(item));
		return this;
	}

	@Override
	public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
		this.advancement.addCriterion(name, criterion);
		return this;
	}

	@Override
	public Item getResult() {
		return this.result;
	}

	@Override
	public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
		// No group is ever written, whereas Minecraft adds one when the builder was given a group.
		RecipeBuilder.finish(output, id, RecipeSerializer.SHAPELESS_RECIPE, this.advancement, this.category, json -> {
			JsonArray ingredientsJson = new JsonArray();
			this.ingredients.forEach(ingredient -> ingredientsJson.add(ingredient.toJson()));
			json.add("ingredients", ingredientsJson);
			writeCraftingResult(json, this.category, this.result, this.count);
		});
	}
}
