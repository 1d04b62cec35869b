/*
 * Defines an adult beetle that climbs, fights back when hurt, and breeds by dropping a mealworm
 * egg item instead of spawning young. The goal registration ties together melee, retaliation
 * targeting, temptation by four food items and the custom breed goal, and the client tick cycles
 * the idle animation. m_6898_ and the tempt ingredient list the same four items.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;
import dev.dh.arthropocolypse.init.APItemInit;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.NotNull;

public class Mealworm_Beetle extends ClimbableEntity {
    public final AnimationState idleAnimationState = new AnimationState();

    private int idleAnimationTimeOut;

    public Mealworm_Beetle(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Returns false whatever the distance to the closest player.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Melee attack ranks just below floating and above breeding and tempting. Its target comes
     * from HurtByTargetGoal in the separate target selector.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        // Passing this compiles only because ClimbableEntity is an Animal.
        this.f_21345_.m_25352_(2, new MealwormBeetleBreedGoal(this, 1D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, Ingredient.m_43929_(
                APItemInit.CARROT_PIECE.get(), Items.f_42619_, Items.f_42410_, Items.f_42575_), false));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1D, 0.8f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Starts from Monster's base builder and sets four attribute values. They match the crawler's
     * except the first, which is 20 instead of 30.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Only the client advances the idle animation timer.
        if (this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        }
    }

    /**
     * The timer is reset to 80 and then counted down, so the idle animation is triggered once
     * every 81 client ticks.
     */
    private void setUpAnimationStates() {
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            this.idleAnimationTimeOut--;
        }
    }

    /**
     * Matches the four tempt items; any other stack returns false.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(APItemInit.CARROT_PIECE.get())
                || stack.m_150930_(Items.f_42410_)
                || stack.m_150930_(Items.f_42575_)
                || stack.m_150930_(Items.f_42619_);
    }

    // Breeding drops an egg item instead of spawning a baby
    private static class MealwormBeetleBreedGoal extends BreedGoal {
        public MealwormBeetleBreedGoal(Animal animal, double speedModifier) {
            super(animal, speedModifier);
        }

        /**
         * Creates no baby entity. It spawns one mealworm egg item at the first parent's
         * coordinates, moving straight up at 0.3, then applies m_146762_(6000) and m_27594_ to
         * both parents.
         */
        @Override
        protected void m_8026_() {
            ItemEntity egg = new ItemEntity(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), new ItemStack(APItemInit.MEALWORM_EGG.get()));
            egg.m_20334_(0.0D, 0.3F, 0.0D);
            this.f_25114_.m_7967_(egg);
            this.f_25113_.m_146762_(6000);
            this.f_25115_.m_146762_(6000);
            this.f_25113_.m_27594_();
            this.f_25115_.m_27594_();
        }
    }
}
