package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.init.APEntityInit;

/**
 * A stag beetle larva as an item: eaten as food, or used on a block to put the creature back there.
 */
public class StagBeetleLarvaItem extends LarvaItem {

    public StagBeetleLarvaItem(Properties properties) {
        super(APEntityInit.STAG_BEETLE_LARVA, properties);
    }
}
