package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.init.APEntityInit;

/**
 * A mealworm as an item: eaten as food, or used on a block to put the creature back there.
 */
public class MealwormItem extends LarvaItem {

    public MealwormItem(Properties properties) {
        super(APEntityInit.MEALWORM, properties);
    }
}
