/*
 * Defines an entity built on ClimbableEntity: it sets up its goals, its attribute values, its
 * walk-animation input and its step sound, and it runs the idle and attack animations. The nested
 * attack goal and the animation code are linked only by the synced ATTACKING flag. The goal sets
 * the flag from its own attackTick cycle. setUpAnimationStates, which m_8119_ runs only when
 * m_9236_().f_46443_ is true, reads the flag to start or clear attackAnimationState. Both sides
 * scale their timing by the f_22283_ attribute, so changing that value moves the hit rhythm and
 * the animation length together.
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Scarab extends ClimbableEntity
{
    /**
     * The accessor is registered with a default of false in m_8097_; the attack goal writes it and
     * setUpAnimationStates reads it.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(Scarab.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    private int idleAnimationTimeOut;
    /**
     * This starts at -1, so the first call that sees isAttacking true starts the attack animation
     * at once.
     */
    public int attackAnimationTimeOut = -1;

    public Scarab(EntityType<? extends PathfinderMob> entityType, Level level)
    {
        super(entityType, level);
    }

    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new Scarab_Attack_Goal(this, 1, true));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 5, true, false, null));
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // f_22283_ = 1.0 here also drives the goal's cooldown, -20 * 1.0 = -20, and the animation
        // length, 10 + 20 * 1.0 = 30.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 5D)
                .m_22268_(Attributes.f_22284_, 1D)
                .m_22268_(Attributes.f_22277_, 24D)
                .m_22268_(Attributes.f_22283_, 1D)
                .m_22268_(Attributes.f_22281_, 2D)
                .m_22268_(Attributes.f_22282_, 0.1D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    //ANIMATION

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
        // On a restart the timer is set to 40 and then counted from 40 down to 0, so the idle
        // animation restarts on every 41st call.
        if(this.idleAnimationTimeOut <= 0)
        {
            this.idleAnimationTimeOut = 40;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            --this.idleAnimationTimeOut;
        }

        // While the flag stays true, the attack animation restarts every 30 calls. The else branch
        // also runs when the flag is false, so the counter keeps falling below 0, and any later
        // attack starts the animation on its first call.
        if(this.isAttacking() && this.attackAnimationTimeOut <= 0)
        {
            this.attackAnimationTimeOut = 10 + (int)(20 * this.m_21133_(Attributes.f_22283_));
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            --this.attackAnimationTimeOut;
        }
        // This runs on every call where the flag is false, so clearing the flag in the goal
        // reaches m_216973_ on the next call.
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
        // The superclass entries are registered first; setAttacking and isAttacking depend on
        // ATTACKING being registered here.
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    @Override
    protected void m_267689_(float partialTick)
    {
        float walkSpeed;
        // Only the STANDING pose feeds movement. partialTick * 6 is capped at 1: 0.1 gives 0.6,
        // anything from about 0.167 upward gives 1, and other poses pass 0.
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

    //SOUNDS

    @Override
    protected void m_7355_(BlockPos pos, BlockState state)
    {
        this.m_5496_(SoundEvents.f_12435_, 0.15f, 1f);
    }

    //GOALS

    private static class Scarab_Attack_Goal extends MeleeAttackGoal
    {
        private final Scarab entity;
        /**
         * This counts m_8037_ calls from the 0 set in m_8056_. The value 7 is the hit tick, values
         * above 10 mean waiting, and negative values are the cooldown after a swing.
         */
        private int attackTick;

        public Scarab_Attack_Goal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
        {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
            entity = (Scarab)mob;
        }

        private boolean isEnemyInAttackDistance(LivingEntity enemy, double distToEnemySqr) {
            return distToEnemySqr < this.m_6639_(enemy);
        }

        // attackTick drives the attack cycle: the hit lands at tick 7, and once in reach
        // the counter is pushed back into a negative cooldown scaled by the attack speed attribute
        @Override
        protected void m_6739_(LivingEntity enemy, double distance)
        {
            // A stale count above 13, left over while out of reach, is zeroed first. Because it is
            // then 0, the cooldown branch below cannot also fire on the same call.
            if(this.attackTick > 13 && isEnemyInAttackDistance(enemy, distance) && enemy.m_6084_())
            {
                this.attackTick = 0;
            }
            if(this.attackTick > 10 && isEnemyInAttackDistance(enemy, distance) && enemy.m_6084_())
            {
                // Counts of 11 to 13 while in reach jump to the cooldown instead. With f_22283_ at
                // 1.0 that is -20, so at one step per m_8037_ call the next hit at 7 comes 27
                // steps later, and a full cycle from -20 back to 11 takes 31.
                attackTick = (int)(-20 * entity.m_21133_(Attributes.f_22283_));
            }
            // distance - 2 < m_6639_(enemy) is the same as distance < m_6639_(enemy) + 2. This
            // band is wider than the reset checks above, so a target that edges away during the
            // swing is still hit at 7.
            if(isEnemyInAttackDistance(enemy, distance - 2) && attackTick == 7)
            {
                this.performAttack(enemy, InteractionHand.MAIN_HAND);
            }
        }
        protected void performAttack(LivingEntity enemy, InteractionHand hand)
        {
            this.f_25540_.m_6674_(hand);
            this.f_25540_.m_7327_(enemy);
            this.f_25540_.m_21563_().m_148051_(enemy);
        }

        @Override
        public void m_8037_()
        {
            super.m_8037_();
            this.attackTick++;
            // The flag is true for every count up to 10, which includes the whole negative
            // cooldown. It therefore stays true across back-to-back swings and drops only once the
            // count passes 10.
            entity.setAttacking(attackTick<= 10);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.attackTick = 0;
        }

        @Override
        public void m_8041_()
        {
            // The flag is cleared before the superclass teardown, so a goal that ends mid-cycle
            // still leads to m_216973_ on the client.
            entity.setAttacking(false);
            super.m_8041_();
        }
    }
}
