/*
 * Defines a mob that attacks whatever hurts it and plays idle and hurt animations. The goal
 * registration pairs a melee attack with retaliation targeting. The client tick loops the idle
 * animation, and m_6469_ starts the hurt animation whenever damage is reported.
 */
package dev.dh.arthropocolypse.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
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
import org.jetbrains.annotations.NotNull;

public class Ice_Crawler extends PathfinderMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState hurtAnimationState = new AnimationState();

    private int idleAnimationTimeOut;

    public Ice_Crawler(EntityType<? extends PathfinderMob> type, Level level) {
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
     * Movement goals run by priority, with slot 3 left empty. The separate target selector holds
     * HurtByTargetGoal, which picks whoever hurt the crawler as the target that MeleeAttackGoal
     * chases; its true flag keeps the chase going when the target is out of sight.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, true));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1F, 0.8F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Starts from Monster's base builder and sets four attribute values for every crawler.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Only the client runs the idle animation timer.
        if (this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        }
    }

    /**
     * The timer is reset to 40 and then counted down, so the idle animation is triggered once
     * every 41 client ticks.
     */
    private void setUpAnimationStates() {
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 40;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            this.idleAnimationTimeOut--;
        }
    }

    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // The hurt animation starts before super decides whether the damage applies, so it also
        // plays for hits that super rejects.
        this.hurtAnimationState.m_216977_(this.f_19797_);
        return super.m_6469_(source, amount);
    }
}
