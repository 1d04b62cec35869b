// Plain stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

public class ShapedRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final int count;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final Advancement.Builder advancement = Advancement.Builder.recipeAdvancement();

	public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result.m_5456_();
		this.count = count;
	}

	public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
		return m_246608_(category, result, 1);
	}

	public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
		return new ShapedRecipeBuilder(category, result, count);
	}

	public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
		return define(symbol, Ingredient.m_43929_(item));
	}

	public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
		if (this.key.containsKey(symbol)) {
			throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
		}
		if (symbol == ' ') {
			throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
		}
		this.key.put(symbol, ingredient);
		return this;
	}

	public ShapedRecipeBuilder m_126130_(String pattern) {
		if (!this.rows.isEmpty() && pattern.length() != this.rows.get(0).length()) {
			throw new IllegalArgumentException("Pattern must be the same width on every line!");
		}
		this.rows.add(pattern);
		return this;
	}

	@Override
	public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
		this.advancement.addCriterion(name, criterion);
		return this;
	}

	@Override
	public Item getResult() {
		return this.result;
	}

	@Override
	public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
		ensureValid(id);
		RecipeBuilder.finish(output, id, RecipeSerializer.SHAPED_RECIPE, this.advancement, this.category, json -> {
			writeCraftingResult(json, this.category, this.result, this.count);
			JsonArray pattern = new JsonArray();
			this.rows.forEach(pattern::add);
			json.add("pattern", pattern);
			JsonObject keys = new JsonObject();
			this.key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.toJson()));
			json.add("key", keys);
			// Always true here, whereas Minecraft's builder defaults to true but can switch it
			// off, and writes a group when one is set, which this stub never does.
			json.addProperty("show_notification", true);
		});
	}

	private void ensureValid(ResourceLocation id) {
		if (this.rows.isEmpty()) {
			throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
		}
		Set<Character> unused = new HashSet<>(this.key.keySet());
		for (String row : this.rows) {
			for (char symbol : row.toCharArray()) {
				if (!this.key.containsKey(symbol) && symbol != ' ') {
					throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
				}
				unused.remove(symbol);
			}
		}
		if (!unused.isEmpty()) {
			throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
		}
		if (this.rows.size() == 1 && this.rows.get(0).length() == 1) {
			throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
		}
	}
}
