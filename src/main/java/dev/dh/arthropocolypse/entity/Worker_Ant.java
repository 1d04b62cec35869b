/*
 * A climbing ant that gets a target only by being hurt and then chases it in melee, while other
 * ants are alerted as the alert setting allows. With no target it floats, looks around, watches
 * nearby players and strolls away from water. Client ticks only re-trigger the idle animation. The
 * walk animation follows the value passed in while the ant stands and stops in any other pose. Its
 * attributes start from the monster defaults with eight values overridden.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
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

public class Worker_Ant extends ClimbableEntity
{
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeOut = 0;

    public Worker_Ant(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);

    }

    @Override
    protected void m_8099_() {
        // Priorities: floating 0, melee 1, looking around 4, watching players within 8 blocks 5,
        // strolling 6. Lower numbers win when goals compete.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed multiplier 1.0. The true flag keeps it chasing a target it can no longer see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4,new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5,new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6,new WaterAvoidingRandomStrollGoal(this,1.0D));
        // Other worker ants are alerted against whatever hurt this ant; passing Soldier_Ant leaves
        // that type out of the alert.
        this.f_21346_.m_25352_(1,new HurtByTargetGoal(this).m_26044_(Soldier_Ant.class));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22282_, 0.2D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22279_, 0.2D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().f_46443_) {
            setUpAnimationStates();
        }
    }

    /**
     * Re-triggers the idle animation every 41 client ticks: set to 40, counted down to 0, then
     * fired again.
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
    protected void m_267689_(float pPartialTick) {
        float walkSpeed;
        // Example: an input of 0.1 gives 0.6, and anything from about 0.167 up is capped at 1. Any
        // pose other than standing gives 0, which freezes the walk cycle.
        if (this.m_20089_() == Pose.STANDING) {
            walkSpeed = Math.min(pPartialTick * 6.0F, 1.0F);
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
    public void m_7355_(BlockPos pPos, BlockState pBlock) {
        // A volume of 0.15 keeps the frequent steps quiet.
        this.m_5496_(SoundEvents.f_12435_, 0.15f, 1.0f);
    }
}
