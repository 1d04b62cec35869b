// Plain stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
	RecipeSerializer<?> SHAPED_RECIPE = register("crafting_shaped");
	RecipeSerializer<?> SHAPELESS_RECIPE = register("crafting_shapeless");
	RecipeSerializer<?> SMELTING_RECIPE = register("smelting");
	RecipeSerializer<?> f_44093_ = register("smoking");
	RecipeSerializer<?> f_44094_ = register("campfire_cooking");
	RecipeSerializer<?> STONECUTTER = register("stonecutting");

	/**
	 * Unlike Minecraft's serializers, these anonymous objects have no methods for reading or
	 * writing recipes.
	 */
	static <T> RecipeSerializer<T> register(String name) {
		String id = "minecraft:" + name;
		return new RecipeSerializer<>() {
			@Override
			public String toString() {
				return id;
			}
		};
	}
}
