// Plain stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Lacks the exhaustion and per-tick hunger logic of Minecraft's class.
 */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public void eat(int nutrition, float saturationModifier) {
		this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + nutrition * saturationModifier * 2.0F, this.foodLevel);
	}

	public void eat(Item item, ItemStack stack, @Nullable LivingEntity entity) {
		if (item.isEdible()) {
			FoodProperties food = item.getFoodProperties(stack, entity);
			this.eat(food.getNutrition(), food.getSaturationModifier());
		}
	}

	public int getFoodLevel() {
		return this.foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean needsFood() {
		return this.foodLevel < 20;
	}

}
