/*
 * A thrown dagger built on the arrow projectile that carries the stack it was thrown from. It hits
 * for 8 plus an enchantment bonus and costs a living owner one durability point per hit. After
 * each hit it may turn toward the nearest hostile mob within 10 blocks, for at most 8 hits in all,
 * and dealtDamage decides whether it can strike again. Once the arrow counter f_36704_ passes 4 it
 * stops hitting entities. While pickup is allowed, the base despawn countdown is skipped.
 */
package dev.dh.arthropocolypse.entity.projectile;

import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class MandibleDagger extends AbstractArrow
{
    /**
     * Synced so clients know whether to draw the enchantment glint. It defaults to false and is
     * set from the thrown stack.
     */
    private static final EntityDataAccessor<Boolean> ID_FOIL =
            SynchedEntityData.m_135353_(MandibleDagger.class, EntityDataSerializers.f_135035_);
    private ItemStack daggerItem = new ItemStack(APItemInit.MANDIBLE_DAGGER.get());
    /**
     * While true, the entity-hit lookup returns null, so the dagger passes through entities
     * without striking.
     */
    private boolean dealtDamage;
    /**
     * Counts every hit, whether or not the hurt call succeeded. Once it reaches MAX_BOUNCE_COUNT,
     * no redirect follows.
     */
    private int bounceCount = 0;
    private static final int MAX_BOUNCE_COUNT = 8;

    public MandibleDagger(EntityType<? extends MandibleDagger> type, Level level) {
        super(type, level);
    }

    public MandibleDagger(Level level, LivingEntity shooter, ItemStack stack) {
        super(APEntityInit.MANDIBLE_DAGGER.get(), shooter, level);
        // Keeps the thrown stack's enchantments and durability with the projectile, so hits, wear
        // and pickup all use them.
        this.daggerItem = stack.m_41777_();
        this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_FOIL, false);
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    @Override
    public void m_8119_() {
        // Set before the base tick, so the entity-hit check in this same tick already sees it.
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }
        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult m_6351_(Vec3 pStartVec, Vec3 pEndVec) {
        return this.dealtDamage ? null : super.m_6351_(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();

        float damage = 8.0F;
        if (hitEntity instanceof LivingEntity livingEntity) {
            // Example: a stack with no bonus against this target's mob type deals exactly 8.
            damage += EnchantmentHelper.m_44833_(this.daggerItem, livingEntity.m_6336_());
        }

        Entity owner = this.m_19749_();
        // With no owner, the dagger itself is named as the attacker.
        DamageSource damagesource = this.m_269291_().m_269418_(this, owner == null ? this : owner);
        if (hitEntity.m_6469_(damagesource, damage)) {
            if (hitEntity.m_6095_() == EntityType.f_20566_) {
                // For this one entity type a successful hurt returns at once. That skips the
                // sound, the bounce count, dealtDamage, wear and the redirect.
                return;
            }

            if (hitEntity instanceof LivingEntity livingEntity) {
                if (owner instanceof LivingEntity livingOwner) {
                    // Enchantment post-hit effects run only when the owner is living.
                    EnchantmentHelper.m_44823_(livingEntity, owner);
                    EnchantmentHelper.m_44896_(livingOwner, livingEntity);
                }

                this.m_7761_(livingEntity);
            }
        }

        this.m_5496_(SoundEvents.f_144125_, 1.0F, 1.0F);

        bounceCount++;
        // Each hit counts once; a redirect toward another enemy clears this again.
        this.dealtDamage = true;

        // Only a living owner wears the dagger; the break callback targets the owner's main-hand
        // slot.
        if (owner instanceof LivingEntity livingOwner) {
            this.daggerItem.m_41622_(1, livingOwner, (holder) -> {
                holder.m_21166_(EquipmentSlot.MAINHAND);
            });
        }
        // A broken stack removes the dagger. Otherwise hits 1 to 7 redirect; the eighth raises
        // bounceCount to 8 and the dagger just flies on.
        if (this.daggerItem.m_41619_()) {
            this.m_146870_();
        } else if (bounceCount < MAX_BOUNCE_COUNT) {
            redirectToClosestEnemy(hitEntity);
        }
    }

    // Sends the dagger on to the nearest enemy around the entity just hit, or lets it drop if there is none
    private void redirectToClosestEnemy(Entity hitEntity) {
        double radius = 10.0D;
        // The search box is the hit entity's box grown by 10 on every side, so the reach is
        // measured from its edges, not its centre.
        List<Entity> entities = this.m_9236_().m_6249_(hitEntity, hitEntity.m_20191_().m_82400_(radius), e -> e instanceof LivingEntity && e != hitEntity && isEnemy((LivingEntity) e));

        if (!entities.isEmpty()) {
            Entity closestEntity = entities.stream()
                    .min(Comparator.comparingDouble(hitEntity::m_20280_))
                    .orElse(null);

            // Aims from the dagger's current position to the target's eye position, normalised and
            // scaled to speed 1.1.
            Vec3 direction = closestEntity.m_146892_().m_82546_(this.m_20182_()).m_82541_();

            this.m_20256_(direction.m_82490_(1.1F));
            // Clearing dealtDamage lets the next entity hit count.
            this.dealtDamage = false;
        } else {
            // With no enemy nearby the motion is reversed and shrunk, so the dagger drops back off
            // the target. Example: (1, 0.5, 0) becomes (-0.01, -0.05, 0).
            this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
        }
    }

    private boolean isEnemy(LivingEntity entity) {
        Entity owner = this.m_19749_();
        // Players are never enemies, and neither are tamed animals owned by the dagger's owner.
        // Anything else counts only if it is a Mob.
        if (entity instanceof Player || (entity instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) owner))) {
            return false;
        }
        return entity instanceof Mob;
    }

    @Override
    protected boolean m_142470_(Player pPlayer) {
        // Pickup also succeeds when m_36797_ is true and the player's inventory accepts the dagger
        // stack.
        return super.m_142470_(pPlayer) || this.m_36797_() && pPlayer.m_150109_().m_36054_(this.m_7941_());
    }

    @Override
    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    @Override
    public void m_6901_() {
        // A dagger that may be picked up skips the base despawn countdown and stays until it is
        // collected.
        if (this.f_36705_ != AbstractArrow.Pickup.ALLOWED) {
            super.m_6901_();
        }
    }

    @Override
    protected float m_6882_() {
        return 0.9F;
    }

    @Override
    public boolean m_6000_(double pX, double pY, double pZ) {
        // Rendered at any distance.
        return true;
    }

    @Override
    protected ItemStack m_7941_() {
        // Picking it up gives back the carried stack, including any durability lost on hits.
        return this.daggerItem.m_41777_();
    }
}
