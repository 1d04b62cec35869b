// Plain stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	@Nullable
	protected Entity lookAt;
	protected final float lookDistance;
	private int lookTime;
	protected final float probability;
	protected final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.mob.m_217043_().m_188501_() >= this.probability) {
			return false;
		}
		this.lookAt = null;
		double best = (double) (this.lookDistance * this.lookDistance);
		for (LivingEntity entity : this.mob.m_9236_().m_45976_(this.lookAtType, this.mob.m_20191_().m_82400_(this.lookDistance))) {
			double distance = this.mob.m_20280_(entity);
			if (entity != this.mob && !entity.m_5833_() && distance <= best) {
				best = distance;
				this.lookAt = entity;
			}
		}
		return this.lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		if (!this.lookAt.m_6084_()) {
			return false;
		}
		if (this.mob.m_20280_(this.lookAt) > (double) (this.lookDistance * this.lookDistance)) {
			return false;
		}
		return this.lookTime > 0;
	}

	@Override
	public void m_8056_() {
		this.lookTime = this.m_183277_(40 + this.mob.m_217043_().m_188503_(40));
	}

	@Override
	public void m_8041_() {
		this.lookAt = null;
	}

	@Override
	public void m_8037_() {
		if (this.lookAt.m_6084_()) {
			// This always aims at the target's eye height; Minecraft's goal also has an
			// onlyHorizontal option, absent here, that keeps the mob's own eye height.
			this.mob.m_21563_().m_24946_(this.lookAt.m_20185_(), this.lookAt.m_20188_(), this.lookAt.m_20189_());
			--this.lookTime;
		}
	}
}
