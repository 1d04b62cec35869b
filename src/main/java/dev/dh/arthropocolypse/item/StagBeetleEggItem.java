package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.entity.projectile.ThrownStagBeetleEgg;

/**
 * A stag beetle egg, thrown like a vanilla egg; it hatches where it lands.
 */
public class StagBeetleEggItem extends ThrownEggItem {

    public StagBeetleEggItem(Properties properties) {
        super(ThrownStagBeetleEgg::new, properties);
    }
}
