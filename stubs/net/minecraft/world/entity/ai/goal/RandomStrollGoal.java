// Plain stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected final double speedModifier;
	protected int interval;
	protected boolean forceTrigger;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.mob.m_20160_()) {
			return false;
		}
		// Minecraft also refuses while the mob's no-action time is 100 or more, unless that check
		// is turned off; this stub has no such check.
		if (!this.forceTrigger && this.mob.m_217043_().m_188503_(reducedTickDelay(this.interval)) != 0) {
			return false;
		}
		Vec3 pos = this.getPosition();
		if (pos == null) {
			return false;
		}
		this.wantedX = pos.f_82479_;
		this.wantedY = pos.f_82480_;
		this.wantedZ = pos.f_82481_;
		this.forceTrigger = false;
		return true;
	}

	@Nullable
	protected Vec3 getPosition() {
		return DefaultRandomPos.getPos(this.mob, 10, 7);
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_() && !this.mob.m_20160_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
		super.m_8041_();
	}
}
