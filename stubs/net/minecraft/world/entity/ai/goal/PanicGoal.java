// Plain stand-in for Minecraft's PanicGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected double posX;
	protected double posY;
	protected double posZ;
	protected boolean isRunning;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Minecraft also panics while freezing and, when on fire, first heads for nearby water;
		// this stub only picks a random spot.
		return this.shouldPanic() && this.findRandomPosition();
	}

	protected boolean shouldPanic() {
		return this.mob.getLastHurtByMob() != null || this.mob.isOnFire();
	}

	protected boolean findRandomPosition() {
		Vec3 pos = DefaultRandomPos.getPos(this.mob, 5, 4);
		if (pos == null) {
			return false;
		}
		this.posX = pos.f_82479_;
		this.posY = pos.f_82480_;
		this.posZ = pos.f_82481_;
		return true;
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.posX, this.posY, this.posZ, this.speedModifier);
		this.isRunning = true;
	}

	@Override
	public void m_8041_() {
		this.isRunning = false;
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}
}
