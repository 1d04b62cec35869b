// Plain stand-in for Minecraft's TemptGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	@Nullable
	protected Player player;
	private int calmDown;
	private boolean isRunning;
	private final Ingredient items;
	private final boolean canScare;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		this.canScare = canScare;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.calmDown > 0) {
			--this.calmDown;
			return false;
		}
		this.player = null;
		double best = 100.0D;
		for (Player candidate : this.mob.m_9236_().m_45976_(Player.class, this.mob.m_20191_().m_82400_(10.0D))) {
			double distance = this.mob.m_20280_(candidate);
			if (!candidate.m_5833_() && distance <= best && this.shouldFollow(candidate)) {
				best = distance;
				this.player = candidate;
			}
		}
		return this.player != null;
	}

	private boolean shouldFollow(Player candidate) {
		return this.items.test(candidate.m_21120_(InteractionHand.MAIN_HAND)) || this.items.test(candidate.m_21120_(InteractionHand.OFF_HAND));
	}

	@Override
	public boolean m_8045_() {
		// canScare is ignored here; in Minecraft, with it set, the goal stops once a player within
		// 6 blocks moves or turns more than 5 degrees.
		return this.m_8036_();
	}

	@Override
	public void m_8056_() {
		this.isRunning = true;
	}

	@Override
	public void m_8041_() {
		this.player = null;
		this.mob.m_21573_().m_26573_();
		this.calmDown = reducedTickDelay(100);
		this.isRunning = false;
	}

	@Override
	public void m_8037_() {
		this.mob.m_21563_().m_24960_(this.player, (float) (this.mob.getMaxHeadYRot() + 20), 40.0F);
		if (this.mob.m_20280_(this.player) < 6.25D) {
			this.mob.m_21573_().m_26573_();
		} else {
			this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
		}
	}
}
