// Plain stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
	protected final PackOutput.PathProvider recipePathProvider;
	protected final PackOutput.PathProvider advancementPathProvider;

	public RecipeProvider(PackOutput output) {
		this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
		this.advancementPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		Set<ResourceLocation> ids = new HashSet<>();
		List<CompletableFuture<?>> futures = new ArrayList<>();
		m_245200_(recipe -> {
			if (!ids.add(recipe.getId())) {
				throw new IllegalStateException("Duplicate recipe " + recipe.getId());
			}
			futures.add(DataProvider.m_253162_(output, recipe.serializeRecipe(), this.recipePathProvider.m_245731_(recipe.getId())));
			JsonObject advancement = recipe.serializeAdvancement();
			if (advancement != null) {
				futures.add(DataProvider.m_253162_(output, advancement, this.advancementPathProvider.m_245731_(recipe.getAdvancementId())));
			}
		});
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}

	protected abstract void m_245200_(Consumer<FinishedRecipe> output);

	protected static void m_247600_(Consumer<FinishedRecipe> output, RecipeCategory category, ItemLike result, ItemLike material) {
		m_247298_(output, category, result, material, 1);
	}

	protected static void m_247298_(Consumer<FinishedRecipe> output, RecipeCategory category, ItemLike result, ItemLike material, int count) {
		SingleItemRecipeBuilder.stonecutting(Ingredient.m_43929_(material), category, result, count)
				.m_126132_(m_176602_(material), m_125977_(material))
				.save(output, getConversionRecipeName(result, material) + "_stonecutting");
	}

	protected static void m_247434_(Consumer<FinishedRecipe> output, String name, RecipeSerializer<?> serializer, int cookingTime, ItemLike material, ItemLike result, float experience) {
		SimpleCookingRecipeBuilder.generic(Ingredient.m_43929_(material), RecipeCategory.FOOD, result, experience, cookingTime, serializer)
				.m_126132_(m_176602_(material), m_125977_(material))
				.save(output, getItemName(result) + "_from_" + name);
	}

	protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
		return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4).define('#', material)
				.m_126130_("#  ").m_126130_("## ").m_126130_("###");
	}

	protected static RecipeBuilder m_247552_(RecipeCategory category, ItemLike slab, Ingredient material) {
		return ShapedRecipeBuilder.m_246608_(category, slab, 6).define('#', material).m_126130_("###");
	}

	protected static RecipeBuilder m_245864_(RecipeCategory category, ItemLike wall, Ingredient material) {
		return ShapedRecipeBuilder.m_246608_(category, wall, 6).define('#', material).m_126130_("###").m_126130_("###");
	}

	protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
		return InventoryChangeTrigger.TriggerInstance.hasItems(item);
	}

	protected static String m_176602_(ItemLike item) {
		return "has_" + getItemName(item);
	}

	protected static String getItemName(ItemLike item) {
		return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
	}

	protected static String getConversionRecipeName(ItemLike result, ItemLike material) {
		return getItemName(result) + "_from_" + getItemName(material);
	}

	@Override
	public final String m_6055_() {
		return "Recipes";
	}
}
