/*
 * Defines a thrown egg projectile that, on any impact, hatches stag beetle larvae at its position,
 * shows break particles and removes itself. An entity hit first goes through m_5790_, which
 * applies a zero-amount hit. The shared impact path m_6532_ then spawns larvae when the level flag
 * f_46443_ is false, broadcasts event 3 for m_7822_ to turn into particles, and calls m_146870_.
 */
package dev.dh.arthropocolypse.entity.projectile;

import dev.dh.arthropocolypse.entity.Stag_Beetle_Larva;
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

public class ThrownStagBeetleEgg extends ThrowableItemProjectile {

    public ThrownStagBeetleEgg(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrower constructor; it passes the registered STAG_BEETLE_EGG type, putting the shooter
     * ahead of the level.
     */
    public ThrownStagBeetleEgg(Level level, LivingEntity shooter) {
        super(APEntityInit.STAG_BEETLE_EGG.get(), shooter, level);
    }

    // Event 3 is broadcast on impact and shows the item break particles
    public void m_7822_(byte event) {
        if (event == 3) {
            for(int i = 0; i < 8; ++i) {
                // Each velocity component is (draw - 0.5) * 0.08, so a draw of 0.75 gives 0.02 and
                // a draw of 0.25 gives -0.02.
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D, (this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }

    }

    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, m_19749_()), 0);
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            int numberOfLarva = 1;
            // A draw of 0 from the 24-bound call raises the count to three larvae; any other
            // result keeps it at one.
            if (f_19796_.m_188503_(24) == 0){
                numberOfLarva = 3;
            }
            for (int i = 0; i < numberOfLarva; i++) {
                Stag_Beetle_Larva larva = APEntityInit.STAG_BEETLE_LARVA.get().m_20615_(m_9236_());
                if (larva != null) {
                    larva.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0.0f);
                    m_9236_().m_7967_(larva);
                }
            }
        }
        this.m_9236_().m_7605_(this, (byte)3);
        this.m_146870_();
    }

    protected Item m_7881_() {
        return APItemInit.STAG_BEETLE_EGG.get();
    }

}
