package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.entity.projectile.ThrownFieldCricketEgg;

/**
 * A field cricket egg, thrown like a vanilla egg; it hatches where it lands.
 */
public class FieldCricketEggItem extends ThrownEggItem {

    public FieldCricketEggItem(Properties properties) {
        super(ThrownFieldCricketEgg::new, properties);
    }
}
