// Plain stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final String bookCategory;
	private final Item result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	private final Advancement.Builder advancement = Advancement.Builder.recipeAdvancement();
	private final RecipeSerializer<?> serializer;

	private SimpleCookingRecipeBuilder(RecipeCategory category, String bookCategory, ItemLike result, Ingredient ingredient, float experience, int cookingTime, RecipeSerializer<?> serializer) {
		this.category = category;
		this.bookCategory = bookCategory;
		this.result = result.m_5456_();
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
		this.serializer = serializer;
	}

	public static SimpleCookingRecipeBuilder generic(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<?> serializer) {
		return new SimpleCookingRecipeBuilder(category, determineRecipeCategory(serializer, result), result, ingredient, experience, cookingTime, serializer);
	}

	public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
		return generic(ingredient, category, result, experience, cookingTime, RecipeSerializer.SMELTING_RECIPE);
	}

	private static String determineRecipeCategory(RecipeSerializer<?> serializer, ItemLike result) {
		if (serializer == RecipeSerializer.SMELTING_RECIPE) {
			return result.m_5456_().isEdible() ? "food" : result.m_5456_() instanceof BlockItem ? "blocks" : "misc";
		}
		// Every serializer other than smelting gets food here, whereas Minecraft gives blasting
		// recipes blocks or misc depending on whether the result is a BlockItem, and throws for
		// any serializer other than smelting, blasting, smoking or campfire cooking.
		return "food";
	}

	@Override
	public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
		this.advancement.addCriterion(name, criterion);
		return this;
	}

	@Override
	public Item getResult() {
		return this.result;
	}

	@Override
	public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
		RecipeBuilder.finish(output, id, this.serializer, this.advancement, this.category, json -> {
			json.addProperty("category", this.bookCategory);
			json.add("ingredient", this.ingredient.toJson());
			json.addProperty("result", ForgeRegistries.ITEMS.getKey(this.result).toString());
			json.addProperty("experience", this.experience);
			json.addProperty("cookingtime", this.cookingTime);
		});
	}
}
