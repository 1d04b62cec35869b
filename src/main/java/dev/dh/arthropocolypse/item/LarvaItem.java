/*
 * When used on a block on the server, it spawns a new creature of the supplied type in the block
 * beside the clicked face, facing a random way. One item is used up unless a creative player did
 * it.
 */
package dev.dh.arthropocolypse.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * A larva as an item: eaten as food, or used on a block to put the creature back there.
 */
public abstract class LarvaItem extends Item {
    /**
     * A supplier, so the entity type is looked up only when the item is used; MealwormItem passes
     * APEntityInit.MEALWORM.
     */
    private final Supplier<? extends EntityType<?>> creatureType;

    protected LarvaItem(Supplier<? extends EntityType<?>> creatureType, Properties properties) {
        super(properties);
        this.creatureType = creatureType;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!level.f_46443_) {
            // Released on the side of the block that was clicked.
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            Entity creature = this.creatureType.get().m_20615_(level);
            // With no creature, the result is FAIL and the stack is left whole.
            if (creature == null) {
                return InteractionResult.FAIL;
            }
            // Centred on the block's x and z at its lower y, with a yaw in 0 to 360 and no pitch;
            // for example, pos (4, 64, -3) gives (4.5, 64, -2.5).
            creature.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
            level.m_7967_(creature);
            Player player = context.m_43723_();
            // A use with no player also consumes an item.
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }
        // The result depends only on which side runs; the FAIL above can happen only on the
        // server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
