/*
 * Defines a pathfinding mob whose melee goal runs a 20-tick two-strike cycle and exposes it
 * through a synced boolean, which the client-side tick turns into attack and idle animation
 * starts. The inner goal sets the flag every tick it runs and clears it when it ends. The entity's
 * tick reads the flag only when the level's f_46443_ flag is true. The data entry must be defined
 * in m_8097_ before either accessor is used.
 */
package dev.dh.arthropocolypse.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class Behemoth_Desert_Scorpion extends PathfinderMob
{
    /**
     * Boolean entry in the entity's synced data; its default of false is registered in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(
            Behemoth_Desert_Scorpion.class,
            EntityDataSerializers.f_135035_);
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    private int idleAnimationTimeOut;
    /**
     * Starts at -1 so the first tick with the attacking flag set starts the attack animation at
     * once.
     */
    public int attackAnimationTimeOut = -1;


    public Behemoth_Desert_Scorpion(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }


    /**
     * Lower numbers take precedence; the second selector gets only targeting goals, preferring
     * players over Prairie_Grasshopper.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new Behemoth_Desert_Scorpion_Attack_Goal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 5, true, false, null));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Prairie_Grasshopper.class, 5, true, false, null));
    }


    /**
     * Answers false for any distance passed in.
     */
    public boolean m_6785_(double distanceToClosestPlayer) { return false; }


    public static AttributeSupplier.Builder createAttributes()
    {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50.0d)
                .m_22268_(Attributes.f_22284_, 6.0d)
                .m_22268_(Attributes.f_22277_, 24.0d)
                .m_22268_(Attributes.f_22283_, 0.5d)
                .m_22268_(Attributes.f_22281_, 3.0d)
                .m_22268_(Attributes.f_22282_, 0.1d)
                .m_22268_(Attributes.f_22279_, 0.3d);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();

        // Runs after the base update, so animations follow the flag state that update left.
        if (this.m_9236_().f_46443_)
        {
            setUpAnimationStates();
        }
    }


    private void setUpAnimationStates()
    {
        // Idle animation restarts every 61 calls: the timeout is set to 60, counts down to 0, and
        // the next call restarts it.
        if (this.idleAnimationTimeOut <= 0)
        {
            this.idleAnimationTimeOut = 60;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            this.idleAnimationTimeOut--;
        }

        // While attacking, the animation restarts every 21 calls, matching the goal's cycle; when
        // not attacking, the timeout keeps counting down below zero.
        if (this.isAttacking() && this.attackAnimationTimeOut <= 0)
        {
            this.attackAnimationTimeOut = 20;
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        else
        {
            this.attackAnimationTimeOut--;
        }

        // Dropping the flag halts the attack animation at once rather than letting it finish.
        if (!this.isAttacking())
        {
            this.attackAnimationState.m_216973_();
        }
    }


    public void setAttacking(boolean isAttacking)
    {
        this.f_19804_.m_135381_(ATTACKING, isAttacking);
    }


    public boolean isAttacking()
    {
        return this.f_19804_.m_135370_(ATTACKING);
    }


    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Calls super first so base entries exist; without this entry the get and set on ATTACKING
        // would fail.
        this.f_19804_.m_135372_(ATTACKING, false);
    }


    protected void m_267689_(float partialTick) {
        float walkSpeed;
        if (this.m_20089_() == Pose.STANDING) {
            // Scales with partialTick and is capped at 1, e.g. 0.1 gives 0.6 and 0.5 gives 1.0;
            // any other pose gives 0.
            walkSpeed = Math.min(partialTick * 6.0F, 1.0F);
        } else {
            walkSpeed = 0.0F;
        }

        this.f_267362_.m_267566_(walkSpeed, 0.2F);
    }


    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public void m_7355_(BlockPos blockPosUnder, BlockState blockStateUnder) {
        // Same sound, volume 0.15 and pitch 1.0, whatever block is underneath.
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }



//    INNER CLASS TO HANDLE SWITCHING ATTACK TYPES/ANIMATIONS
//    ==========================================
    public class Behemoth_Desert_Scorpion_Attack_Goal extends MeleeAttackGoal {

        private final Behemoth_Desert_Scorpion entity;
        private int attackTick;

        public Behemoth_Desert_Scorpion_Attack_Goal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
        {
            super(mob,speedModifier,followingTargetEvenIfNotSeen);
            // Cast fails if the goal is built for any other mob type.
            entity = (Behemoth_Desert_Scorpion) mob;
        }

        private boolean isEnemyInAttackDistance(LivingEntity enemy, double distToEnemySqr){
            final double attackReachSqr = m_6639_(enemy);
            // Strict comparison of squared values; a distance exactly equal to the reach counts as
            // out of range.
            return distToEnemySqr < attackReachSqr;
        }

        // Attack cycle of 20 ticks: main hand strikes at tick 10, off hand at tick 15
        @Override
        protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
            // Past tick 20, a live enemy in reach restarts the cycle at 0; otherwise the tick is
            // held at 20, so m_8037_ raises it to 21 and the flag stays false.
            if ( attackTick > 20 ) {
                if (isEnemyInAttackDistance(enemy, distToEnemySqr) && enemy.m_6084_()) {
                    attackTick = 0;
                } else {
                    this.attackTick = 20;
                }
            }
            // Subtracting 2 extends the striking reach: with reach 9 and distance 10, 8 < 9 lands
            // hits even though the restart check failed.
            if (isEnemyInAttackDistance(enemy, distToEnemySqr-2.0)) {
                if (attackTick == 10) {
                    performAttack(enemy, InteractionHand.MAIN_HAND);
                } else if (attackTick == 15) {
                    performAttack(enemy, InteractionHand.OFF_HAND);
                }
            }

        }

        protected void performAttack(LivingEntity enemy, InteractionHand hand) {
            // Cleared before each strike so both hands' hits go through the same path.
            enemy.f_19802_ = 0;
            this.f_25540_.m_6674_(hand);
            this.f_25540_.m_7327_(enemy);
            this.f_25540_.m_21563_().m_148051_(enemy);
            // Each strike also applies MobEffects.f_19614_ for 20 ticks at amplifier 2, credited
            // to this mob.
            enemy.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 20, 2), this.f_25540_);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // Starting at 0 means the first main-hand strike comes ten increments in.
            this.attackTick = 0;
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            this.attackTick += 1;
            // The flag is true for ticks 1 to 20 of each cycle and false once the tick passes 20.
            entity.setAttacking(attackTick <= 20);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            // Without this the flag could stay true after the goal stops, leaving the attack
            // animation looping.
            this.entity.setAttacking(false);
        }

    }

}
