// Plain stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<Item> items;

	protected Ingredient(List<Item> items) {
		this.items = List.copyOf(items);
	}

	public static Ingredient m_43929_(ItemLike... items) {
		List<Item> list = new ArrayList<>();
		for (ItemLike item : items) {
			// Unlike Minecraft's Ingredient.of, which drops items that make an empty stack such as
			// air, this stub keeps every item given.
			list.add(item.m_5456_());
		}
		return list.isEmpty() ? EMPTY : new Ingredient(list);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (this.items.isEmpty()) {
			return stack.m_41619_();
		}
		return this.items.contains(stack.m_41720_());
	}

	public JsonElement toJson() {
		JsonArray array = new JsonArray();
		for (Item item : this.items) {
			JsonObject object = new JsonObject();
			object.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
			array.add(object);
		}
		return array.size() == 1 ? array.get(0) : array;
	}
}
