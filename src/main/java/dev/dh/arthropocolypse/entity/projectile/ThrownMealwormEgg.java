/*
 * A thrown egg that hatches mealworms where it lands: usually one, or three with a 1-in-24 chance,
 * placed with no age change. Spawning runs only on the server. Entity event 3 then plays eight
 * item particles on clients, and the egg is removed. An entity it hits also takes a zero-damage
 * hurt from the thrower.
 */
package dev.dh.arthropocolypse.entity.projectile;

import dev.dh.arthropocolypse.entity.Mealworm;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownMealwormEgg extends ThrowableItemProjectile {
    public ThrownMealwormEgg(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownMealwormEgg(Level level, LivingEntity livingEntity) {
        super(APEntityInit.MEALWORM_EGG.get(), livingEntity, level);
    }

    public void m_7822_(byte id) {
        // Matches the event id sent on impact below. Each of the eight particles gets a random
        // velocity between -0.04 and 0.04 per axis.
        if (id == 3) {
            for(int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Zero damage still registers a hit from the thrower.
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            int numberOfMealworms = 1;
            // One draw in 24 comes up 0 and yields three mealworms instead of one.
            if (this.f_19796_.m_188503_(24) == 0)
            {
                numberOfMealworms = 3;
            }

            for(int i = 0; i < numberOfMealworms; ++i) {
                Mealworm mealworm = APEntityInit.MEALWORM.get().m_20615_(this.m_9236_());
                if (mealworm != null) {
                    // Placed at the egg's position facing the egg's yaw with level pitch; unlike
                    // the cricket egg, no age is set.
                    mealworm.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
                    this.m_9236_().m_7967_(mealworm);
                }
            }
        }

        // Clients receive event 3 and show the particle burst before the egg is discarded.
        this.m_9236_().m_7605_(this, (byte)3);
        this.m_146870_();
    }

    @Override
    protected Item m_7881_() {
        return APItemInit.MEALWORM_EGG.get();
    }
}
