/*
 * Defines a larva that grows into a Mealworm_Beetle after a synced countdown. The server lowers
 * BABY_TICK every tick, and once it drops below zero it spawns a beetle with the larva's position
 * and motion and removes the larva. A player can pick it up with an empty hand, or feed it one of
 * four items to cut 1000 ticks from the countdown and start a short particle burst. The countdown
 * is saved and loaded under the "Baby" key, so growth continues across reloads.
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
import org.jetbrains.annotations.NotNull;

public class Mealworm extends PathfinderMob {
    // Ticks left until the larva turns into a beetle
    private static final EntityDataAccessor<Integer> BABY_TICK = SynchedEntityData.m_135353_(Mealworm.class, EntityDataSerializers.f_135028_);

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeOut;
    /**
     * Counter for the feeding particles. It is set to 5 on feeding, and on the client it falls by
     * one each tick in m_8107_, going below zero afterwards.
     */
    protected int forcedAgeTimer;

    public Mealworm(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Panic outranks wandering, so a hurt larva flees at 1.2 speed instead of strolling.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2D));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1D));
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.1D);
    }

    @Override
    protected @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        // An empty hand picks the larva up as an item
        if (player.m_21120_(hand).m_41619_()) {
            // The new stack is a plain item, so the countdown reached so far is not carried with
            // it.
            ItemStack larvaItem = new ItemStack(APItemInit.MEALWORM.get());
            player.m_21008_(hand, larvaItem);
            this.m_146870_();
            return InteractionResult.SUCCESS;
        }
        // Feeding speeds up growth
        if (player.m_21120_(hand).m_150930_(Items.f_42410_)
                || player.m_21120_(hand).m_150930_(Items.f_42575_)
                || player.m_21120_(hand).m_150930_(Items.f_42619_)
                || player.m_21120_(hand).m_150930_(APItemInit.CARROT_PIECE.get())) {
            // A new particle run starts only if none is active, so feeding again during a run does
            // not extend it past 5 ticks.
            if (this.forcedAgeTimer <= 0) {
                this.forcedAgeTimer = 5;
            }

            // One item is used up unless the player's f_35937_ ability flag is set.
            if (!player.m_150110_().f_35937_) {
                player.m_21120_(hand).m_41774_(1);
            }

            // Each feeding cuts 1000 ticks with no lower limit. A larva at 20000 reaches 0 after
            // 20 feedings and becomes a beetle on the next server tick, when the count drops to
            // -1.
            this.setBabyTick(this.getBabyTick() - 1000);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        return InteractionResult.PASS;
    }

    /**
     * On the client, while forcedAgeTimer is positive, one particle spawns per tick near the
     * larva, so a value of 5 gives five ticks of particles (5 down to 1). The decrement sits
     * outside the check, so the counter keeps falling below zero.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) {
            if (this.forcedAgeTimer > 0) {
                this.m_9236_().m_7106_(ParticleTypes.f_123748_, this.m_20208_(1.0), this.m_20187_() + 0.5, this.m_20262_(1.0), 0.0, 0.0, 0.0);
            }
            forcedAgeTimer--;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        } else {
            // The countdown runs only on the server; the synced data carries the value to the
            // client.
            setBabyTick(this.getBabyTick() - 1);
            // Transformation triggers below zero, so a starting value of 20000 gives 20001 server
            // ticks as a larva.
            if (this.getBabyTick() < 0) {
                Mealworm_Beetle beetle = new Mealworm_Beetle(APEntityInit.MEALWORM_BEETLE.get(), this.m_9236_());
                // The beetle takes over the larva's position and velocity, so it appears where the
                // larva was, moving the same way.
                beetle.m_20219_(this.m_20182_());
                beetle.m_20256_(this.m_20184_());
                this.m_5496_(SoundEvents.f_276434_, 0.5F, 0.5F);
                this.m_9236_().m_7967_(beetle);
                // The larva is removed right after the beetle is added, so only the beetle
                // remains.
                this.m_146870_();
            }
        }
    }

    private void setUpAnimationStates() {
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 40;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeOut;
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Each new larva starts with 20000 to 29999 ticks.
        this.f_19804_.m_135372_(BABY_TICK, 20000 + new Random().nextInt(10000));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // The value is stored under "Baby" and read back in m_7378_, which runs after the random
        // default is set, so a reloaded larva keeps its remaining countdown.
        compound.m_128405_("Baby", this.getBabyTick());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        setBabyTick(compound.m_128451_("Baby"));
    }

    /**
     * Reads from synced entity data, so both sides see the value the server last set.
     */
    public int getBabyTick() {
        return this.f_19804_.m_135370_(BABY_TICK);
    }

    public void setBabyTick(int babyTick) {
        this.f_19804_.m_135381_(BABY_TICK, babyTick);
    }

}
