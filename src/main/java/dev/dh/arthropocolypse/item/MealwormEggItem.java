package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.entity.projectile.ThrownMealwormEgg;

/**
 * A mealworm egg, thrown like a vanilla egg; it hatches where it lands.
 */
public class MealwormEggItem extends ThrownEggItem {

    public MealwormEggItem(Properties properties) {
        super(ThrownMealwormEgg::new, properties);
    }
}
