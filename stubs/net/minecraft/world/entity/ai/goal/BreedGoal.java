// Plain stand-in for Minecraft's BreedGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
	protected final Animal f_25113_;
	private final Class<? extends Animal> partnerClass;
	protected final Level f_25114_;
	@Nullable
	protected Animal f_25115_;
	private int loveTime;
	private final double speedModifier;

	public BreedGoal(Animal animal, double speedModifier) {
		this(animal, speedModifier, animal.getClass());
	}

	public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
		this.f_25113_ = animal;
		this.f_25114_ = animal.m_9236_();
		this.partnerClass = partnerClass;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!this.f_25113_.isInLove()) {
			return false;
		}
		this.f_25115_ = this.getFreePartner();
		return this.f_25115_ != null;
	}

	@Override
	public boolean m_8045_() {
		return this.f_25115_.m_6084_() && this.f_25115_.isInLove() && this.loveTime < 60;
	}

	@Override
	public void m_8041_() {
		this.f_25115_ = null;
		this.loveTime = 0;
	}

	@Override
	public void m_8037_() {
		// Minecraft passes the animal's own maximum head pitch here, which is 40 unless a mob
		// overrides it; this stub always uses 40.
		this.f_25113_.m_21563_().m_24960_(this.f_25115_, 10.0F, 40.0F);
		this.f_25113_.m_21573_().m_5624_(this.f_25115_, this.speedModifier);
		++this.loveTime;
		if (this.loveTime >= this.m_183277_(60) && this.f_25113_.m_20280_(this.f_25115_) < 9.0D) {
			this.m_8026_();
		}
	}

	@Nullable
	private Animal getFreePartner() {
		double best = Double.MAX_VALUE;
		Animal found = null;
		for (Animal other : this.f_25114_.m_45976_(this.partnerClass, this.f_25113_.m_20191_().m_82400_(8.0D))) {
			double distance = this.f_25113_.m_20280_(other);
			if (this.f_25113_.canMate(other) && distance <= 64.0D && distance < best) {
				found = other;
				best = distance;
			}
		}
		return found;
	}

	protected void m_8026_() {
		this.f_25113_.spawnChildFromBreeding((ServerLevel) this.f_25114_, this.f_25115_);
	}
}
