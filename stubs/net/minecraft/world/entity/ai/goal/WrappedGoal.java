// Plain stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * No equals or hashCode here, unlike Minecraft, so the same goal added twice gives two entries.
 */
public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public boolean canBeReplacedBy(WrappedGoal other) {
		return this.isInterruptable() && other.getPriority() < this.getPriority();
	}

	@Override
	public boolean m_8036_() {
		return this.goal.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		return this.goal.m_8045_();
	}

	@Override
	public boolean isInterruptable() {
		return this.goal.isInterruptable();
	}

	@Override
	public void m_8056_() {
		if (!this.isRunning) {
			this.isRunning = true;
			this.goal.m_8056_();
		}
	}

	@Override
	public void m_8041_() {
		if (this.isRunning) {
			this.isRunning = false;
			this.goal.m_8041_();
		}
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return this.goal.requiresUpdateEveryTick();
	}

	@Override
	public void m_8037_() {
		this.goal.m_8037_();
	}

	@Override
	public EnumSet<Flag> getFlags() {
		return this.goal.getFlags();
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	public int getPriority() {
		return this.priority;
	}

}
