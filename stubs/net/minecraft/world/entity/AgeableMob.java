// Plain stand-in for Minecraft's AgeableMob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int age;
	protected int forcedAge;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Nullable
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

	/**
	 * On the client, Minecraft returns -1 or 1 here, read from a synced baby flag. This stub
	 * returns the stored age on both sides, and m_146762_ syncs nothing.
	 */
	public int getAge() {
		return this.age;
	}

	public void m_146762_(int age) {
		int old = this.age;
		this.age = age;
		if (old < 0 && age >= 0 || old >= 0 && age < 0) {
			this.ageBoundaryReached();
		}
	}

	protected void ageBoundaryReached() {
	}

	public void ageUp(int seconds, boolean forced) {
		int old = this.getAge();
		int age = old + seconds * 20;
		if (age > 0) {
			age = 0;
		}
		int added = age - old;
		this.m_146762_(age);
		if (forced) {
			this.forcedAge += added;
		}
		if (this.getAge() == 0) {
			this.m_146762_(this.forcedAge);
		}
	}

	public static int getSpeedUpSecondsWhenFeeding(int ticksUntilAdult) {
		return (int) ((float) (ticksUntilAdult / 20) * 0.1F);
	}

	@Override
	public boolean m_6162_() {
		return this.getAge() < 0;
	}

	public void setBaby(boolean baby) {
		this.m_146762_(baby ? -24000 : 0);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_9236_().f_46443_ && this.m_6084_()) {
			int age = this.getAge();
			if (age < 0) {
				this.m_146762_(age + 1);
			} else if (age > 0) {
				this.m_146762_(age - 1);
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", this.getAge());
		tag.m_128405_("ForcedAge", this.forcedAge);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_146762_(tag.m_128451_("Age"));
		this.forcedAge = tag.m_128451_("ForcedAge");
	}
}
