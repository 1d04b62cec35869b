// Plain stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
	ResourceLocation ROOT_RECIPE_ADVANCEMENT = new ResourceLocation("recipes/root");

	RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

	Item getResult();

	void save(Consumer<FinishedRecipe> output, ResourceLocation id);

	default void m_176498_(Consumer<FinishedRecipe> output) {
		save(output, getDefaultRecipeId(getResult()));
	}

	default void save(Consumer<FinishedRecipe> output, String id) {
		ResourceLocation defaultId = getDefaultRecipeId(getResult());
		ResourceLocation location = new ResourceLocation(id);
		if (location.equals(defaultId)) {
			throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
		}
		save(output, location);
	}

	static ResourceLocation getDefaultRecipeId(ItemLike item) {
		return ForgeRegistries.ITEMS.getKey(item.m_5456_());
	}

	// Stand-in: what every builder's save does: finishes its unlock advancement and hands on the recipe, whose own
	// fields the builder writes in data.
	static void finish(Consumer<FinishedRecipe> output, ResourceLocation id, RecipeSerializer<?> type, Advancement.Builder advancement,
					   RecipeCategory category, Consumer<JsonObject> data) {
		if (advancement.getCriteria().isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
		advancement.parent(ROOT_RECIPE_ADVANCEMENT).addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
				.rewards(AdvancementRewards.Builder.recipe(id)).requirements(RequirementsStrategy.OR);
		ResourceLocation advancementId = new ResourceLocation(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
		output.accept(new FinishedRecipe() {
			@Override
			public void serializeRecipeData(JsonObject json) {
				data.accept(json);
			}

			@Override
			public ResourceLocation getId() {
				return id;
			}

			@Override
			public RecipeSerializer<?> getType() {
				return type;
			}

			@Override
			public JsonObject serializeAdvancement() {
				return advancement.serializeToJson();
			}

			@Override
			public ResourceLocation getAdvancementId() {
				return advancementId;
			}
		});
	}
}
