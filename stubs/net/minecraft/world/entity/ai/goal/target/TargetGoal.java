// Plain stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	@Nullable
	protected LivingEntity targetMob;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null) {
			target = this.targetMob;
		}
		if (target == null || !this.isValidTarget(target)) {
			return false;
		}
		double range = this.getFollowDistance();
		if (this.mob.m_20280_(target) > range * range) {
			return false;
		}
		// mustSee is never read: in Minecraft the goal drops a target that stays out of sight
		// longer than its unseen memory, but this stub keeps it while in range.
		this.mob.m_6710_(target);
		return true;
	}

	protected double getFollowDistance() {
		return this.mob.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8041_() {
		this.mob.m_6710_(null);
		this.targetMob = null;
	}

	protected boolean isValidTarget(LivingEntity target) {
		if (target == this.mob || !target.m_6084_() || this.mob.m_7307_(target)) {
			return false;
		}
		if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) {
			return false;
		}
		return this.mob.canAttackType(target.m_6095_());
	}

	protected boolean canAttack(@Nullable LivingEntity target) {
		return target != null && this.isValidTarget(target) && this.mob.m_21444_(target.m_20183_());
	}

	@Nullable
	protected <T extends LivingEntity> T findNearest(Class<T> type, double range, @Nullable Predicate<LivingEntity> selector) {
		T found = null;
		double best = range * range;
		for (T entity : this.mob.m_9236_().m_45976_(type, this.mob.m_20191_().m_82400_(range))) {
			double distance = this.mob.m_20280_(entity);
			if (distance <= best && this.isValidTarget(entity) && (selector == null || selector.test(entity))) {
				best = distance;
				found = entity;
			}
		}
		return found;
	}
}
