/*
 * A mob built on ClimbableEntity whose goals float, look around, stroll, flee
 * Behemoth_Desert_Scorpion and panic. It takes no fall damage, plays a quiet step sound, restarts
 * an idle animation on client ticks every 61 ticks, and drives its walk animation only in the
 * STANDING pose.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Prairie_Grasshopper extends ClimbableEntity {

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Countdown in ticks until setUpAnimationStates restarts the idle animation.
     */
    private int idleAnimationTimeOut = 0;

    public Prairie_Grasshopper(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1, 0.8F));
        // Flees a Behemoth_Desert_Scorpion within 16 blocks, using speeds 1.0 and 0.8.
        this.f_21345_.m_25352_(4, new AvoidEntityGoal<Behemoth_Desert_Scorpion>(this, Behemoth_Desert_Scorpion.class, 16.0F, 1.0D, 0.8F));
        this.f_21345_.m_25352_(5, new PanicGoal(this, 1.0D));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22284_, 4)
                .m_22268_(Attributes.f_22279_, 0.5);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Every step plays the same sound at volume 0.15 and pitch 1.0, whatever the block.
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        }
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    private void setUpAnimationStates() {
        // Reloads 60 and counts down, so the idle animation restarts every 61 ticks.
        if(this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 60;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeOut;
        }
    }

    @Override
    protected void m_267689_(float partialTick) {
        float walkSpeed;
        // Example: partialTick 0.1 gives 0.6, and 1/6 or more gives the cap of 1; any other pose
        // gives 0, passed with 0.2 to f_267362_.
        if (this.m_20089_() == Pose.STANDING) {
            walkSpeed = Math.min(partialTick * 6.0F, 1.0F);
        } else {
            walkSpeed = 0.0F;
        }

        this.f_267362_.m_267566_(walkSpeed, 0.2F);
    }
}
