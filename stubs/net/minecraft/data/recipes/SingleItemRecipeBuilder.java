// Plain stand-in for Minecraft's SingleItemRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SingleItemRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final Ingredient ingredient;
	private final int count;
	private final Advancement.Builder advancement = Advancement.Builder.recipeAdvancement();
	private final RecipeSerializer<?> type;

	public SingleItemRecipeBuilder(RecipeCategory category, RecipeSerializer<?> type, Ingredient ingredient, ItemLike result, int count) {
		this.category = category;
		this.type = type;
		this.result = result.m_5456_();
		this.ingredient = ingredient;
		this.count = count;
	}

	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
		return new SingleItemRecipeBuilder(category, RecipeSerializer.STONECUTTER, ingredient, result, count);
	}

	@Override
	public SingleItemRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
		this.advancement.addCriterion(name, criterion);
		return this;
	}

	@Override
	public Item getResult() {
		return this.result;
	}

	/**
	 * Unlike the game's builder, this saves without first checking that an unlock criterion was
	 * added, so a recipe with no criterion is written here; the game throws IllegalStateException
	 * instead.
	 */
	@Override
	public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
		RecipeBuilder.finish(output, id, this.type, this.advancement, this.category, json -> {
			json.add("ingredient", this.ingredient.toJson());
			json.addProperty("result", ForgeRegistries.ITEMS.getKey(this.result).toString());
			json.addProperty("count", this.count);
		});
	}
}
