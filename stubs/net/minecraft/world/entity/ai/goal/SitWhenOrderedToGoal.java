// Plain stand-in for Minecraft's SitWhenOrderedToGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
	private final TamableAnimal mob;

	public SitWhenOrderedToGoal(TamableAnimal mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8045_() {
		return this.mob.m_21827_();
	}

	@Override
	public boolean m_8036_() {
		// Minecraft also refuses in bubble columns; this stub checks only water.
		if (!this.mob.m_21824_() || this.mob.isInWater() || !this.mob.m_20096_()) {
			return false;
		}
		LivingEntity owner = this.mob.getOwner();
		if (owner == null) {
			return true;
		}
		return this.mob.m_20280_(owner) < 144.0D && owner.getLastHurtByMob() != null ? false : this.mob.m_21827_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26573_();
		this.mob.setInSittingPose(true);
	}

	@Override
	public void m_8041_() {
		this.mob.setInSittingPose(false);
	}
}
