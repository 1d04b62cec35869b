/*
 * A climbing, passive roach that looks around, strolls and panics when hurt, and never drowns in
 * any fluid. On the client each tick re-triggers an idle animation on a 61-tick cycle. Walk
 * animation speed comes from the distance moved since the last tick, and footsteps play a quiet
 * sound.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public class Wharf_Roach extends ClimbableEntity {
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeOut = 0;

    public Wharf_Roach(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Returning false for every fluid type means the roach never drowns.
     */
    @Override
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2,new RandomStrollGoal(this, 1.0D));
        // The goal is added last but has priority 1, so panicking still wins over strolling at 2.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.0D));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22284_, 2)
                .m_22268_(Attributes.f_22279_, 0.6D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().f_46443_) {
            setUpAnimationStates();
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Fires the idle animation every 61 client ticks: 60 countdown ticks plus the tick that
     * re-triggers it.
     */
    private void setUpAnimationStates() {
        if(this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 60;
            idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeOut;
        }
    }

    // Walk animation speed follows the distance moved since the last tick
    @Override
    public void m_267651_(boolean pFlying) {
        // Vertical movement counts at half weight. Example: moving 0.03 blocks sideways gives a
        // walk speed of 0.48, and any move of 0.0625 blocks or more is capped at 1.
        float distance = (float) Mth.m_184648_(this.m_20185_() - this.f_19854_, 0.5D * (this.m_20186_() - this.f_19855_), this.m_20189_() - this.f_19856_);
        float walkSpeed = Math.min(distance * 16.0F, 1.0F);
        this.f_267362_.m_267566_(walkSpeed, 0.4F);
    }
    @Override
    public void m_7355_(BlockPos pPos, BlockState pBlock) {
        // A volume of 0.15 keeps the frequent steps quiet.
        this.m_5496_(SoundEvents.f_12435_, 0.15f, 1.0f);
    }
}
