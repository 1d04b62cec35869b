// Plain stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private boolean alertSameType;
	private int timestamp;
	private final Class<?>[] toIgnoreDamage;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		int time = this.mob.getLastHurtByMobTimestamp();
		LivingEntity attacker = this.mob.getLastHurtByMob();
		if (time == this.timestamp || attacker == null) {
			return false;
		}
		// Minecraft also refuses a player attacker under the universalAnger game rule; this stub
		// does not check it.
		for (Class<?> type : this.toIgnoreDamage) {
			if (type.isAssignableFrom(attacker.getClass())) {
				return false;
			}
		}
		return this.canAttack(attacker);
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.mob.getLastHurtByMob());
		this.targetMob = this.mob.m_5448_();
		this.timestamp = this.mob.getLastHurtByMobTimestamp();
		if (this.alertSameType) {
			this.alertOthers();
		}
		super.m_8056_();
	}

	protected void alertOthers() {
		double range = this.getFollowDistance();
		LivingEntity attacker = this.mob.getLastHurtByMob();
		// Minecraft's search box reaches only 10 blocks up and down; this one grows the mob's box
		// by the follow distance on every axis.
		for (Mob other : this.mob.m_9236_().m_45976_(this.mob.getClass(), this.mob.m_20191_().m_82400_(range))) {
			if (other == this.mob || other.m_5448_() != null || other.m_5833_() || other.m_7307_(attacker)) {
				continue;
			}
			if (this.mob instanceof TamableAnimal tamable && !sameOwner(tamable, (TamableAnimal) other)) {
				continue;
			}
			boolean ignored = false;
			if (this.toIgnoreAlert != null) {
				for (Class<?> type : this.toIgnoreAlert) {
					if (other.getClass() == type) {
						ignored = true;
						break;
					}
				}
			}
			if (!ignored) {
				this.alertOther(other, attacker);
			}
		}
	}

	private static boolean sameOwner(TamableAnimal a, TamableAnimal b) {
		return a.getOwnerUUID() == null ? b.getOwnerUUID() == null : a.getOwnerUUID().equals(b.getOwnerUUID());
	}

	protected void alertOther(Mob other, LivingEntity target) {
		other.m_6710_(target);
	}
}
