/*
 * Charged and thrown like a trident. Starting use begins a charge unless the stack is at its last
 * point of durability. Releasing it after at least THROW_THRESHOLD_TIME ticks, on the server,
 * costs one point of durability and spawns a MandibleDagger holding the stack. It also plays a
 * sound and, outside creative, removes one item. The charge is read as 72000 minus the ticks still
 * left.
 */
package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.entity.projectile.MandibleDagger;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Thrown like a trident: held to charge, then released to throw a MandibleDagger carrying the
 * stack.
 */
public class MandibleDaggerItem extends Item {
    // The shortest charge, in ticks, that still throws.
    public static final int THROW_THRESHOLD_TIME = 10;

    public MandibleDaggerItem(Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The use countdown starts here, so the charge equals 72000 minus timeLeft; for example,
        // 72000 − 71985 = 15 ticks, which is enough to throw.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // A dagger at its last point of durability cannot be thrown.
        if (stack.m_41773_() >= stack.m_41776_() - 1) {
            // Failing here means no use starts, so m_5551_ is never reached for that stack.
            return InteractionResultHolder.m_19100_(stack);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Non-players never throw, and a short charge ends quietly: 72000 − 71995 = 5 is below 10.
        if (!(entity instanceof Player player) || this.m_8105_(stack) - timeLeft < THROW_THRESHOLD_TIME) {
            return;
        }
        if (!level.f_46443_) {
            // Compares by reference to find the hand holding this very stack, so a break is
            // reported for the right slot.
            EquipmentSlot slot = player.m_21120_(InteractionHand.OFF_HAND) == stack ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
            stack.m_41622_(1, player, p -> p.m_21166_(slot));
            MandibleDagger dagger = new MandibleDagger(level, player, stack);
            // Launched along the player's rotation at speed 2.5 with inaccuracy 1.0.
            dagger.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);
            // A creative player keeps the stack, so the thrown copy cannot be picked up again.
            if (player.m_150110_().f_35937_) {
                dagger.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            }
            level.m_7967_(dagger);
            level.m_5594_(null, dagger.m_20183_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
            if (!player.m_150110_().f_35937_) {
                // The item is removed last, after the dagger has been spawned with the stack.
                stack.m_41774_(1);
            }
        }
    }
}
