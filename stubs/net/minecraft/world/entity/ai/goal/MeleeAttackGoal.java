// Plain stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private Path path;
	private double pathedTargetX;
	private double pathedTargetY;
	private double pathedTargetZ;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		long time = this.f_25540_.m_9236_().getGameTime();
		if (time - this.lastCanUseCheck < 20L) {
			return false;
		}
		this.lastCanUseCheck = time;
		LivingEntity target = this.f_25540_.m_5448_();
		if (target == null || !target.m_6084_()) {
			return false;
		}
		this.path = this.f_25540_.m_21573_().createPath(target, 0);
		if (this.path != null) {
			return true;
		}
		return this.m_6639_(target) >= this.f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target == null || !target.m_6084_()) {
			return false;
		}
		if (!this.followingTargetEvenIfNotSeen) {
			return !this.f_25540_.m_21573_().m_26571_();
		}
		if (!this.f_25540_.m_21444_(target.m_20183_())) {
			return false;
		}
		return !(target instanceof Player) || !target.m_5833_() && !((Player) target).m_7500_();
	}

	@Override
	public void m_8056_() {
		this.f_25540_.m_21573_().m_26536_(this.path, this.speedModifier);
		this.f_25540_.m_21561_(true);
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (!EntitySelector.f_20406_.test(target)) {
			this.f_25540_.m_6710_(null);
		}
		this.f_25540_.m_21561_(false);
		this.f_25540_.m_21573_().m_26573_();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target == null) {
			return;
		}
		this.f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
		double distance = this.f_25540_.getPerceivedTargetDistanceSquareForMeleeAttack(target);
		this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
		// Minecraft also requires followingTargetEvenIfNotSeen or a line of sight to the target
		// before recalculating the path; this stub skips that check, so the path is refreshed even
		// while the target is out of sight.
		if (this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0D && this.pathedTargetY == 0.0D && this.pathedTargetZ == 0.0D
				|| target.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0D
				|| this.f_25540_.m_217043_().m_188501_() < 0.05F)) {
			this.pathedTargetX = target.m_20185_();
			this.pathedTargetY = target.m_20186_();
			this.pathedTargetZ = target.m_20189_();
			this.ticksUntilNextPathRecalculation = 4 + this.f_25540_.m_217043_().m_188503_(7);
			if (distance > 1024.0D) {
				this.ticksUntilNextPathRecalculation += 10;
			} else if (distance > 256.0D) {
				this.ticksUntilNextPathRecalculation += 5;
			}
			if (!this.f_25540_.m_21573_().m_5624_(target, this.speedModifier)) {
				this.ticksUntilNextPathRecalculation += 15;
			}
			this.ticksUntilNextPathRecalculation = this.m_183277_(this.ticksUntilNextPathRecalculation);
		}
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		this.m_6739_(target, distance);
	}

	protected void m_6739_(LivingEntity target, double distanceSqr) {
		if (distanceSqr <= this.m_6639_(target) && this.ticksUntilNextAttack <= 0) {
			this.m_25563_();
			this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
			this.f_25540_.m_7327_(target);
		}
	}

	protected void m_25563_() {
		this.ticksUntilNextAttack = this.m_183277_(20);
	}

	protected boolean m_25564_() {
		return this.ticksUntilNextAttack <= 0;
	}

	protected int m_25565_() {
		return this.ticksUntilNextAttack;
	}

	protected double m_6639_(LivingEntity target) {
		return (double) (this.f_25540_.getBbWidth() * 2.0F * this.f_25540_.getBbWidth() * 2.0F + target.getBbWidth());
	}
}
