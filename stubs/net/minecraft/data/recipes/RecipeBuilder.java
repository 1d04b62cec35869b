// Plain stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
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

	// Stand-in: what every builder's save does with its unlock advancement; returns the advancement's id.
	static ResourceLocation finishAdvancement(Advancement.Builder advancement, RecipeCategory category, ResourceLocation id) {
		if (advancement.getCriteria().isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
		advancement.parent(ROOT_RECIPE_ADVANCEMENT).addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
				.rewards(AdvancementRewards.Builder.recipe(id)).requirements(RequirementsStrategy.OR);
		return new ResourceLocation(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
	}
}
