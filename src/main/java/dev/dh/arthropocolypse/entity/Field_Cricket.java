/*
 * Defines a climbing cricket mob that hops on its own, lays an egg item instead of breeding young,
 * and takes no fall damage. On the server, each tick counts down a random delay. When the delay
 * runs out on the ground, the cricket jumps and switches to the long-jumping pose. On the client,
 * setUpAnimationStates reads that pose to drive the jump animation, and the jump height is scaled
 * at random in m_6118_. Breeding goes through the nested goal, whose constructor takes an Animal.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.NotNull;

public class Field_Cricket extends ClimbableEntity {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState jumpAnimationState = new AnimationState();
    private int idleAnimationTimeOut;
    /**
     * Ticks left before the next automatic hop. It starts between 60 and 159 and is redrawn in
     * that range after each hop. Being private and never written to a tag, it is not saved, so a
     * reloaded cricket draws a fresh delay.
     */
    private int jumpDelay = new Random().nextInt(100) + 60;

    public Field_Cricket(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Goals are ranked by priority, with lower numbers first. Floating outranks everything, and
     * breeding and panic outrank following tempting items, looking and wandering.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        // Passing this to FieldCricketBreedGoal compiles only because ClimbableEntity is an
        // Animal.
        this.f_21345_.m_25352_(2, new FieldCricketBreedGoal(this, 1F));
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1F));
        // The tempt ingredient lists the same two items that m_6898_ accepts, so whatever lures
        // the cricket also counts as its food.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.1, Ingredient.m_43929_(APItemInit.CARROT_PIECE.get(), Items.f_42619_), false));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1F, 0.8F));
    }

    /**
     * Starts from Monster's base builder and sets four attribute values shared by every cricket.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22288_, 0.8D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    // Each jump gets a random strength between 1x and 4x the normal jump power
    @Override
    protected float m_6118_() {
        // nextFloat is in [0, 1), so the factor runs from 1 up to but not including 4. For
        // example, a draw of 0.5 gives 0.5 * 3 + 1 = 2.5 times the base power.
        return super.m_6118_() * (new Random().nextFloat() * 3.0F + 1F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation states are updated only on the client, while the jump timer and pose changes
        // run only on the server.
        if (this.m_9236_().f_46443_) this.setUpAnimationStates();
        else {
            // Server side: jump on its own after a random delay while on the ground
            if (this.jumpDelay-- <= 0 && this.m_20096_()) {
                this.m_21569_().m_24901_();
                // The hop takes the long-jumping pose, which the client's jump animation follows.
                this.m_20124_(Pose.LONG_JUMPING);
                // A new delay of 60 to 159 ticks is drawn after each hop.
                this.jumpDelay = new Random().nextInt(100) + 60;
            } else if (this.m_20096_() && this.m_20089_() == Pose.LONG_JUMPING) {
                this.m_20124_(Pose.STANDING);
            }
        }
    }

    /**
     * Returns false for every fall distance, multiplier and source, and applies no damage itself.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, @NotNull DamageSource source) {
        return false;
    }

    public @NotNull MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * The jump animation state is started while the pose is long-jumping and stopped otherwise.
     * The idle timer is reset to 60 when it reaches zero and then counts down, so m_216977_ is
     * called on the idle state once every 61 client ticks.
     */
    private void setUpAnimationStates() {
        if (this.m_20089_() == Pose.LONG_JUMPING) this.jumpAnimationState.m_216977_(this.f_19797_);
        else this.jumpAnimationState.m_216973_();

        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 60;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            this.idleAnimationTimeOut--;
        }
    }

    /**
     * Takes the length of the move between the stored f_19854_/f_19855_/f_19856_ coordinates and
     * the current ones, with the vertical part halved, scales it by 16 and caps it at 1. A
     * horizontal step of 0.03 gives 0.48, and any step of 0.0625 or more gives 1.
     */
    @Override
    public void m_267651_(boolean flying) {
        float movement = (float)Mth.m_184648_(
                this.m_20185_() - this.f_19854_, 0.5 * (this.m_20186_() - this.f_19855_), this.m_20189_() - this.f_19856_
        );
        float walkSpeed = Math.min(movement * 16.0F, 1.0F);
        this.f_267362_.m_267566_(walkSpeed, 0.4F);
    }

    /**
     * Accepts the same two items as the tempt goal; any other stack returns false.
     */
    @Override
    public boolean m_6898_(@NotNull ItemStack stack) {
        return stack.m_150930_(Items.f_42619_) || stack.m_150930_(APItemInit.CARROT_PIECE.get());
    }

    /**
     * Plays the same quiet sound at volume 0.15 and pitch 1 for every step, ignoring the position
     * and the block state.
     */
    @Override
    public void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
        m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    // Breeding drops an egg item instead of spawning a baby
    private static class FieldCricketBreedGoal extends BreedGoal {
        public FieldCricketBreedGoal(Animal animal, double speedModifier) {
            super(animal, speedModifier);
        }

        /**
         * Creates no offspring. It spawns one cricket egg item at the first parent's coordinates,
         * moving straight up at 0.3, then applies m_146762_(6000) and m_27594_ to both parents.
         */
        @Override
        protected void m_8026_() {
            ItemEntity egg = new ItemEntity(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), new ItemStack(APItemInit.FIELD_CRICKET_EGG.get()));
            egg.m_20334_(0.0D, 0.3F, 0.0D);
            this.f_25114_.m_7967_(egg);
            this.f_25113_.m_146762_(6000);
            this.f_25115_.m_146762_(6000);
            this.f_25113_.m_27594_();
            this.f_25115_.m_27594_();
        }
    }
}
