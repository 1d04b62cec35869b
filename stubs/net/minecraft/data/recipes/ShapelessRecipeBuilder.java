// Plain stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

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
		ResourceLocation advancementId = RecipeBuilder.finishAdvancement(this.advancement, this.category, id);
		output.accept(new Result(id, determineBookCategory(this.category), advancementId));
	}

	class Result extends CraftingRecipeBuilder.CraftingResult {
		private final ResourceLocation id;
		private final ResourceLocation advancementId;

		Result(ResourceLocation id, String category, ResourceLocation advancementId) {
			super(category);
			this.id = id;
			this.advancementId = advancementId;
		}

		@Override
		public void serializeRecipeData(JsonObject json) {
			super.serializeRecipeData(json);
			JsonArray ingredientsJson = new JsonArray();
			ingredients.forEach(ingredient -> ingredientsJson.add(ingredient.toJson()));
			json.add("ingredients", ingredientsJson);
			JsonObject resultJson = new JsonObject();
			resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
			if (count > 1) {
				resultJson.addProperty("count", count);
			}
			json.add("result", resultJson);
		}

		@Override
		public ResourceLocation getId() {
			return this.id;
		}

		@Override
		public RecipeSerializer<?> getType() {
			return RecipeSerializer.SHAPELESS_RECIPE;
		}

		@Override
		public JsonObject serializeAdvancement() {
			return advancement.serializeToJson();
		}

		@Override
		public ResourceLocation getAdvancementId() {
			return this.advancementId;
		}
	}
}
