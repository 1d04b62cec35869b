// Plain stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Unlike Minecraft's GoalSelector, this stub takes no profiler and has no way to remove goals or
 * list the running ones.
 */
public class GoalSelector {
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		@Override
		public boolean m_8036_() {
			return false;
		}
	});
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
		for (Goal.Flag flag : goal.getFlags()) {
			if (flags.contains(flag)) {
				return true;
			}
		}
		return false;
	}

	private static boolean goalCanBeReplacedForAllFlags(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
		for (Goal.Flag flag : goal.getFlags()) {
			if (!locked.getOrDefault(flag, NO_GOAL).canBeReplacedBy(goal)) {
				return false;
			}
		}
		return true;
	}

	public void tick() {
		for (WrappedGoal goal : this.availableGoals) {
			if (goal.isRunning() && (goalContainsAnyFlags(goal, this.disabledFlags) || !goal.m_8045_())) {
				goal.m_8041_();
			}
		}
		Iterator<Map.Entry<Goal.Flag, WrappedGoal>> iterator = this.lockedFlags.entrySet().iterator();
		while (iterator.hasNext()) {
			if (!iterator.next().getValue().isRunning()) {
				iterator.remove();
			}
		}
		for (WrappedGoal goal : this.availableGoals) {
			if (!goal.isRunning() && !goalContainsAnyFlags(goal, this.disabledFlags)
					&& goalCanBeReplacedForAllFlags(goal, this.lockedFlags) && goal.m_8036_()) {
				for (Goal.Flag flag : goal.getFlags()) {
					this.lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
					this.lockedFlags.put(flag, goal);
				}
				goal.m_8056_();
			}
		}
		this.tickRunningGoals(true);
	}

	public void tickRunningGoals(boolean tickAll) {
		for (WrappedGoal goal : this.availableGoals) {
			if (goal.isRunning() && (tickAll || goal.requiresUpdateEveryTick())) {
				goal.m_8037_();
			}
		}
	}

	public void disableControlFlag(Goal.Flag flag) {
		this.disabledFlags.add(flag);
	}

	public void enableControlFlag(Goal.Flag flag) {
		this.disabledFlags.remove(flag);
	}

	public void setControlFlag(Goal.Flag flag, boolean enabled) {
		if (enabled) {
			this.enableControlFlag(flag);
		} else {
			this.disableControlFlag(flag);
		}
	}
}
