/*
 * Defines an entity built on ClimbableEntity. It attacks on a countdown: the nested goal counts
 * ticksUntilNextAttack down only while the target is in reach and strikes at 0. When the countdown
 * reaches 11 the goal sets the synced ATTACKING flag, so the animation plays ahead of the blow.
 * setUpAnimationStates, called from m_8119_ only when m_9236_().f_46443_ is true, turns that flag
 * into idle and attack AnimationState restarts. The goal also writes attackAnimationTimeOut
 * directly, so the goal and the animation share that field as well as the flag.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Soldier_Ant extends ClimbableEntity
{
    /**
     * The accessor is registered with false in m_8097_, written by the attack goal and read by
     * setUpAnimationStates.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(Soldier_Ant.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    private int idleAnimationTimeOut;
    /**
     * This is public because the attack goal zeroes it when the target leaves reach, so the next
     * windup restarts the animation on its first call.
     */
    public int attackAnimationTimeOut = 0;

    public Soldier_Ant(EntityType<? extends PathfinderMob> entityType, Level level)
    {
        super(entityType, level);
    }

    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new Soldier_Ant_Attack_Goal(this, 1, true));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1));

        // This is the sole target goal added here, so this entity gains targets only through
        // HurtByTargetGoal, with Worker_Ant.class passed to m_26044_.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Worker_Ant.class));
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // f_22283_ = 0.5 gives 11 + (int)(20 * 0.5) = 21, the value used both for the goal's delay
        // and for the animation length.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30D)
                .m_22268_(Attributes.f_22284_, 6D)
                .m_22268_(Attributes.f_22277_, 24D)
                .m_22268_(Attributes.f_22283_, 0.5D)
                .m_22268_(Attributes.f_22281_, 12D)
                .m_22268_(Attributes.f_22282_, 0.4D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22279_, 0.3D);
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
            // This uses the same 11 + 20 * f_22283_ formula as the goal, so at 0.5 each animation
            // run lasts 21 calls. Change the two together.
            this.attackAnimationTimeOut = 11 + (int)(20 * this.m_21133_(Attributes.f_22283_));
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
        // Only the STANDING pose feeds movement, and partialTick * 6 is capped at 1; for example,
        // 0.1 gives 0.6.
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

    @Override
    public MobType m_6336_()
    {
        return MobType.f_21642_;
    }

    //  SOUNDS

    @Override
    protected void m_7355_(BlockPos pos, BlockState state)
    {
        this.m_5496_(SoundEvents.f_12435_, 0.15f, 1f);
    }

    //  GOALS
    public class Soldier_Ant_Attack_Goal extends MeleeAttackGoal
    {
        private final Soldier_Ant entity;
        /**
         * The field starts at 8, but m_8056_ overwrites it with the formula value.
         */
        private int ticksUntilNextAttack = 8;
        /**
         * Counting happens only while the target is in reach. Leaving reach stops the count and
         * refills the delay, so a windup always restarts from full.
         */
        private boolean shouldCountTillNextAttack = false;

        public Soldier_Ant_Attack_Goal(PathfinderMob entity, double speedModifier, boolean followingTargetEvenIfNotSeen)
        {
            super(entity, speedModifier, followingTargetEvenIfNotSeen);
            this.entity = (Soldier_Ant)entity;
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
                // Counting down from 21, the flag turns true at 11, so the animation leads the hit
                // by 11 calls.
                if (this.isTimeToStartAttackAnimation()) {
                    entity.setAttacking(true);
                }
                // f_25540_ is pointed at the enemy's m_20185_, m_20188_ and m_20189_ coordinates
                // before it strikes.
                if (this.m_25564_()) {
                    this.f_25540_.m_21563_().m_24946_(enemy.m_20185_(), enemy.m_20188_(), enemy.m_20189_());
                    this.performAttack(enemy);
                }
            } else {
                // When the target is out of reach, the goal refills the delay, stops counting,
                // drops the flag and zeroes the animation timer, so a return into reach replays
                // the windup from its start.
                this.m_25563_();
                this.shouldCountTillNextAttack = false;
                entity.setAttacking(false);
                entity.attackAnimationTimeOut = 0;
            }
        }

        private boolean isEnemyWithinAttackDistance(LivingEntity enemy, double distanceToEnemySqr) {
            // This check uses <, where Scarab's uses < as well but without the inclusive edge:
            // here a target exactly at m_6639_(enemy) counts as in reach because the comparison is
            // <=.
            return distanceToEnemySqr <= this.m_6639_(enemy);
        }

        protected void m_25563_()
        {
            // The raw value (21 at f_22283_ 0.5) is passed through m_183277_ before it is stored.
            this.ticksUntilNextAttack = this.m_183277_(11 + (int)(20 * this.entity.m_21133_(Attributes.f_22283_)));
        }

        protected boolean m_25564_()
        {
            return this.ticksUntilNextAttack <= 0;
        }

        /**
         * The threshold 11 equals the fixed part of the delay formula, so the windup lasts 11
         * calls whatever f_22283_ is.
         */
        protected boolean isTimeToStartAttackAnimation()
        {return this.ticksUntilNextAttack <= 11;}

        protected int m_25565_()
        {return this.ticksUntilNextAttack;}

        protected void performAttack(LivingEntity enemy)
        {
            // The delay is refilled before the swing. The flag is not cleared, so it stays true
            // through consecutive attacks while the target is in reach.
            this.m_25563_();
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(enemy);
        }
        @Override
        public void m_8056_()
        {
            super.m_8056_();
            // The raw formula value is stored directly here, without m_183277_.
            this.ticksUntilNextAttack = 11 + (int)(20 * this.entity.m_21133_(Attributes.f_22283_));
        }

        @Override
        public void m_8041_()
        {
            // The flag is cleared before the superclass teardown, so the client reaches m_216973_
            // even if the goal ends mid-windup.
            this.entity.setAttacking(false);
            super.m_8041_();
        }

    }
}
