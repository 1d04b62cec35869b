/*
 * Defines a breedable entity built on ClimbableEntity that fights back through HurtByTargetGoal
 * and can be drawn by two items. It attacks on a countdown: the nested goal counts down while the
 * target is in reach, sets the synced ATTACKING flag 16 counts before the blow, and strikes at 0.
 * setUpAnimationStates, called from m_8119_ only when m_9236_().f_46443_ is true, turns that flag
 * into AnimationState restarts. The goal also resets attackAnimationTimeOut directly. Breeding
 * goes through StagBeetleBreedGoal, which drops an egg item and then updates both partners.
 * m_6898_ and the TemptGoal must list the same items for feeding and tempting to agree.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;
import dev.dh.arthropocolypse.init.APItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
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
import net.minecraft.world.level.block.state.BlockState;

public class Stag_Beetle extends ClimbableEntity
{
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(Stag_Beetle.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState flyAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    private int idleAnimationTimeOut;
    public int attackAnimationTimeOut = 0;

    public Stag_Beetle(EntityType<? extends PathfinderMob> entityType, Level level)
    {super(entityType, level);}

    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priorities run 0, 1, 3, 4, 5, 6, 7, with attack above breeding and breeding above
        // tempting.
        this.f_21345_.m_25352_(1, new Stag_Beetle_Attack_Goal(this, 1, true));
        this.f_21345_.m_25352_(3, new StagBeetleBreedGoal(this, 1));
        // The ingredient lists the same two items, f_42410_ and f_42575_, that m_6898_ accepts;
        // keep the two lists equal.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.1, Ingredient.m_43929_(Items.f_42410_, Items.f_42575_), false));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));

        // Unlike Soldier_Ant's target goal, no class is passed to m_26044_ here.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // f_22283_ = 1.0 gives 16 + (int)(20 * 1.0) = 36, the value used for both the goal delay
        // and the animation length.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30D)
                .m_22268_(Attributes.f_22284_, 10D)
                .m_22268_(Attributes.f_22277_, 24D)
                .m_22268_(Attributes.f_22283_, 1D)
                .m_22268_(Attributes.f_22281_, 15D)
                .m_22268_(Attributes.f_22282_, 0.5D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22279_, 0.2D);
    }

    @Override
    public boolean m_6898_(ItemStack item)
    {
        // This must match the TemptGoal ingredient in m_8099_.
        return item.m_150930_(Items.f_42410_) || item.m_150930_(Items.f_42575_);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state)
    {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    @Override
    public MobType m_6336_()
    {
        return MobType.f_21642_;
    }

    //  ANIMATION

    @Override
    public void m_8119_()
    {
        super.m_8119_();

        if(this.m_9236_().f_46443_)
        {
            setUpAnimationStates();
        }
    }

    @Override
    public boolean m_6573_(Player player)
    {
        // This returns true exactly when m_5912_() is false.
        return !this.m_5912_();
    }

    private void setUpAnimationStates()
    {
        if(this.idleAnimationTimeOut <= 0)
        {
            // The timer is set to 80 and then counted down to 0, so the idle animation restarts
            // every 81 calls.
            this.idleAnimationTimeOut = 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            --this.idleAnimationTimeOut;
        }

        if(this.isAttacking() && this.attackAnimationTimeOut <= 0)
        {
            // This uses the same 16 + 20 * f_22283_ formula as the goal, so at 1.0 each animation
            // run lasts 36 calls.
            this.attackAnimationTimeOut = 16 + (int)(20 * this.m_21133_(Attributes.f_22283_));
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            --this.attackAnimationTimeOut;
        }
        if(!isAttacking())
        {
            this.attackAnimationState.m_216973_();
        }
    }

    public void setAttacking(boolean attacking)
    {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking()
    {return this.f_19804_.m_135370_(ATTACKING);}

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    @Override
    protected void m_267689_(float partialTick)
    {
        float walkSpeed;
        if(this.m_20089_() == Pose.STANDING)
        {
            walkSpeed = Math.min(partialTick * 6f, 1f);
        }
        else
        {
            walkSpeed = 0;
        }
        this.f_267362_.m_267566_(walkSpeed, 0.2f);
    }

    //  GOALS
    public static class Stag_Beetle_Attack_Goal extends MeleeAttackGoal
    {
        private final Stag_Beetle entity;
        /**
         * The field starts at 14, but m_8056_ overwrites it with 36 at the default attribute.
         */
        private int ticksUntilNextAttack = 14;
        private boolean shouldCountTillNextAttack = false;

        public Stag_Beetle_Attack_Goal(PathfinderMob entity, double speedModifier, boolean followingTargetEvenIfNotSeen)
        {
            super(entity, speedModifier, followingTargetEvenIfNotSeen);
            this.entity = (Stag_Beetle)entity;
        }

        @Override
        public boolean m_8036_()
        {
            // No condition is added, so the start rules are exactly the superclass's.
            return super.m_8036_();
        }

        @Override
        public void m_8037_()
        {
            super.m_8037_();
            if (this.shouldCountTillNextAttack)
            {
                // The count is floored at 0, so m_25564_ stays true until performAttack refills
                // the delay.
                this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
            }
        }

        @Override
        protected void m_6739_(LivingEntity enemy, double distanceToEnemySqr) {
            if (this.isEnemyWithinAttackDistance(enemy, distanceToEnemySqr)) {
                this.shouldCountTillNextAttack = true;
                // Counting down from 36, the flag turns true at 16, so the animation leads the hit
                // by 16 calls.
                if (this.isTimeToStartAttackAnimation()) {
                    entity.setAttacking(true);
                }
                if (this.m_25564_()) {
                    // f_25540_ is pointed at the enemy's m_20185_, m_20188_ and m_20189_
                    // coordinates before it strikes.
                    this.f_25540_.m_21563_().m_24946_(enemy.m_20185_(), enemy.m_20188_(), enemy.m_20189_());
                    this.performAttack(enemy);
                }
            } else {
                // When the target is out of reach, the goal refills the delay, stops counting,
                // drops the flag and zeroes the animation timer, so returning into reach replays
                // the full 16-call windup.
                this.m_25563_();
                this.shouldCountTillNextAttack = false;
                entity.setAttacking(false);
                entity.attackAnimationTimeOut = 0;
            }
        }

        private boolean isEnemyWithinAttackDistance(LivingEntity enemy, double distanceToEnemySqr) {
            // The comparison is <=, so a target exactly at m_6639_(enemy) counts as in reach.
            return distanceToEnemySqr <= this.m_6639_(enemy);
        }


        protected void m_25563_()
        {
            // The raw value (36 at f_22283_ 1.0) is passed through m_183277_ before it is stored.
            this.ticksUntilNextAttack = this.m_183277_(16 + (int)(20 * this.entity.m_21133_(Attributes.f_22283_)));
        }

        protected boolean m_25564_()
        {
            return this.ticksUntilNextAttack <= 0;
        }

        /**
         * The threshold 16 equals the fixed part of the delay formula, so the windup length does
         * not depend on f_22283_.
         */
        protected boolean isTimeToStartAttackAnimation()
        {return this.ticksUntilNextAttack <= 16;}

        protected int m_25565_()
        {return this.ticksUntilNextAttack;}

        protected void performAttack(LivingEntity enemy)
        {
            // The delay is refilled before the swing. The flag stays true, so consecutive attacks
            // keep the animation cycling.
            this.m_25563_();
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(enemy);
        }
        @Override
        public void m_8056_()
        {
            super.m_8056_();
            // The raw formula value is stored directly here, without m_183277_.
            this.ticksUntilNextAttack = 16 + (int)(20 * this.entity.m_21133_(Attributes.f_22283_));
        }

        @Override
        public void m_8041_()
        {
            // The flag is cleared before the superclass teardown, so the client reaches m_216973_
            // if the goal ends mid-windup.
            this.entity.setAttacking(false);
            super.m_8041_();
        }

    }

    //  BREED GOAL
    private static class StagBeetleBreedGoal extends BreedGoal
    {
        /**
         * Stag_Beetle is passed in as the Animal, which compiles only because ClimbableEntity has
         * Animal among its supertypes.
         */
        public StagBeetleBreedGoal(Animal animal, double speedModifier)
        {
            super(animal, speedModifier);
        }

        // Breeding drops an egg item instead of spawning offspring directly
        protected void m_8026_()
        {
            // The egg is placed in f_25114_ at f_25113_'s m_20185_, m_20186_ and m_20189_
            // position, and m_20334_ is given (0, 0.3, 0) before the egg is added with m_7967_.
            ItemEntity egg = new ItemEntity(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), new ItemStack(APItemInit.STAG_BEETLE_EGG.get()));
            egg.m_20334_(0.0D, 0.3F, 0.0D);
            this.f_25114_.m_7967_(egg);
            // Both f_25113_ and f_25115_ get the same 6000 through m_146762_ and then m_27594_, so
            // the two partners end in matching state after one egg.
            f_25113_.m_146762_(6000);
            f_25115_.m_146762_(6000);
            f_25113_.m_27594_();
            f_25115_.m_27594_();
        }
    }
}
