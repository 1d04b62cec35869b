/*
 * A slow, passive larva that counts a synced timer down once per server tick and replaces itself
 * with a Stag_Beetle when the timer drops below zero. Players can scoop it up as an item with an
 * empty hand, or feed it one of two items to take 1000 ticks off the timer, which also shows
 * particles for a few client ticks. The timer is seeded at random when the synced data is defined.
 * It is written under "Baby" and read back on load, so growth resumes after a reload. Client ticks
 * only drive the idle animation.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Stag_Beetle_Larva extends PathfinderMob
{
    /**
     * Ticks left until the larva grows up. It is synced, so client and server read the same
     * counter.
     */
    private static final EntityDataAccessor<Integer> BABY_TICK =
            SynchedEntityData.m_135353_(Stag_Beetle_Larva.class, EntityDataSerializers.f_135028_);

    public Stag_Beetle_Larva(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeOut = 0;

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete: staying afloat first, then looking around, then
        // panicking at 1.2 times speed when hurt, and strolling while avoiding water last.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2D));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this,1.0));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.1D);
    }

    /**
     * Client ticks of feeding particles that remain. It keeps counting past zero and is reset to 5
     * only when it is at or below zero, so feeding again while particles still show does not
     * lengthen them.
     */
    protected int forcedAgeTimer;
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // An empty hand picks the larva up as an item
        if(player.m_21120_(hand).m_41619_()) {
            ItemStack stack = new ItemStack(APItemInit.STAG_BEETLE_LARVA.get());
            player.m_21008_(hand, stack);
            // The larva is removed as soon as the item fills the empty hand, so only the item
            // remains.
            this.m_146870_();
            return InteractionResult.SUCCESS;
        }
        // Feeding speeds up growth
        if(player.m_21120_(hand).m_150930_(Items.f_42410_) || player.m_21120_(hand).m_150930_(Items.f_42575_))
        {
            if(forcedAgeTimer <= 0) this.forcedAgeTimer = 5;
            if (!player.m_150110_().f_35937_)
            {
                player.m_21120_(hand).m_41774_(1);
            }
            // Example: a fresh counter of 20000 fed twice drops to 18000, so the beetle comes 2000
            // ticks sooner. Feeding at 500 gives -500, and the next server tick turns the larva
            // into a beetle.
            this.setBabyTick(this.getBabyTick() - 1000);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (this.m_9236_().f_46443_) {
            if (forcedAgeTimer > 0) {
                // One particle per client tick, half a block up, while the feeding timer is
                // positive.
                this.m_9236_().m_7106_(ParticleTypes.f_123748_, this.m_20208_(1), this.m_20187_() + 0.5D, this.m_20262_(1), 0, 0, 0);
            }
            --forcedAgeTimer;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().f_46443_) {
            setUpAnimationStates();
        } else {
            // Only the server counts down; clients get the value through the synced data.
            this.setBabyTick(this.getBabyTick() - 1);
            // Grows into an adult once the counter runs out
            if(this.getBabyTick() < 0)
            {
                // The adult takes the larva's position and motion before it is added to the level.
                // The larva is then removed, so only one of the two exists.
                Stag_Beetle beetle = new Stag_Beetle(APEntityInit.STAG_BEETLE.get(), this.m_9236_());
                beetle.m_20219_(this.m_20182_());
                beetle.m_20256_(this.m_20184_());

                this.m_5496_(SoundEvents.f_276434_,0.5F, 0.5F);
                this.m_9236_().m_7967_(beetle);
                this.m_146870_();
            }
        }
    }

    /**
     * Re-triggers the idle animation every 41 client ticks: the timeout is set to 40, counts down
     * to 0 over 40 ticks, and the next tick fires again.
     */
    private void setUpAnimationStates() {
        if(this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 40;
            idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeOut;
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The start value falls between 20000 and 29999 ticks, so larvae spawned together do not
        // all grow up on the same tick.
        this.f_19804_.m_135372_(BABY_TICK, 20000 + new Random().nextInt(10000));
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);

        // The read method below uses the same "Baby" key; renaming only one of them would reset
        // the counters of saved larvae.
        pCompound.m_128405_("Baby", this.getBabyTick());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setBabyTick(pCompound.m_128451_("Baby"));
    }

    public int getBabyTick() {
        return this.f_19804_.m_135370_(BABY_TICK);
    }

    public void setBabyTick(int babyTick) {
        this.f_19804_.m_135381_(BABY_TICK, babyTick);
    }
}
