/*
 * Throws an egg projectile from whichever item subclass supplies the factory, as StagBeetleEggItem
 * does with ThrownStagBeetleEgg::new. When used, it plays a throw sound on every side, but builds
 * and launches the projectile only when f_46443_ is false. It then takes one egg from the held
 * stack unless the player's f_35937_ flag is set.
 */
package dev.dh.arthropocolypse.item;

import java.util.function.BiFunction;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An egg thrown like a vanilla egg; it hatches where it lands.
 */
public abstract class ThrownEggItem extends Item {
    /**
     * Builds the projectile from the level and the thrower; it is called once per throw and never
     * on the side where f_46443_ is true.
     */
    private final BiFunction<Level, LivingEntity, ? extends ThrowableItemProjectile> thrownEgg;

    protected ThrownEggItem(BiFunction<Level, LivingEntity, ? extends ThrowableItemProjectile> thrownEgg, Properties properties) {
        super(properties);
        this.thrownEgg = thrownEgg;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The pitch is 0.4 divided by (random * 0.4 + 0.8): a random value of 0 gives 0.5, and a
        // value of 1 gives about 0.33.
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
        // The projectile exists only on the server; the client sees it through the world.
        if (!level.f_46443_) {
            ThrowableItemProjectile egg = this.thrownEgg.apply(level, player);
            // The projectile gets the held stack here, before the count is lowered below.
            egg.m_37446_(stack);
            egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(egg);
        }
        // BreedingAndEggsTest.hatches throws twice from a stack of 2, the second time with this
        // flag set, and expects 1 egg left.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        // The result carries the same stack, which may now be smaller, together with the level's
        // f_46443_ flag.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
