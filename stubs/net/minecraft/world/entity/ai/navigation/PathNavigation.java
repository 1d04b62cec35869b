// Plain stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Plain: a path is one straight leg to the target block; each tick the mob's move control is
 * pointed at it until the mob stands over it.
 */
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	@Nullable
	protected Path path;
	protected double speedModifier;
	@Nullable
	private BlockPos targetPos;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	@Nullable
	public BlockPos m_26567_() {
		return this.targetPos;
	}

	public void setSpeedModifier(double speed) {
		this.speedModifier = speed;
	}

	@Nullable
	public Path createPath(double x, double y, double z, int accuracy) {
		return this.createPath(BlockPos.containing(x, y, z), accuracy);
	}

	@Nullable
	public Path createPath(BlockPos pos, int accuracy) {
		if (pos == null) {
			return null;
		}
		this.targetPos = pos;
		return new Path(List.of(new Node(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())), pos, true);
	}

	@Nullable
	public Path createPath(Entity entity, int accuracy) {
		return this.createPath(entity.m_20183_(), accuracy);
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		return this.m_26536_(this.createPath(x, y, z, 1), speed);
	}

	public boolean m_5624_(Entity entity, double speed) {
		Path newPath = this.createPath(entity, 1);
		return newPath != null && this.m_26536_(newPath, speed);
	}

	public boolean m_26536_(@Nullable Path newPath, double speed) {
		if (newPath == null) {
			this.path = null;
			return false;
		}
		this.path = newPath;
		if (this.m_26571_()) {
			return false;
		}
		this.speedModifier = speed;
		return true;
	}

	/**
	 * Minecraft's navigation also stops a mob judged stuck; this stub never gives up on a path.
	 */
	public void tick() {
		if (this.m_26571_()) {
			return;
		}
		Vec3 next = this.path.getNextEntityPos();
		double dx = next.f_82479_ - this.mob.m_20185_();
		double dz = next.f_82481_ - this.mob.m_20189_();
		double reach = this.mob.getBbWidth() > 0.75F ? this.mob.getBbWidth() / 2.0F : 0.75F - this.mob.getBbWidth() / 2.0F;
		// Minecraft checks each horizontal axis against the reach separately, a square, where this
		// stub uses a circle of that radius; the one-block vertical limit matches.
		if (dx * dx + dz * dz < reach * reach && Math.abs(next.f_82480_ - this.mob.m_20186_()) < 1.0D) {
			this.path.advance();
		}
		if (!this.m_26571_()) {
			next = this.path.getNextEntityPos();
			this.mob.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, this.speedModifier);
		}
	}

	public boolean m_26571_() {
		return this.path == null || this.path.isDone();
	}

	public boolean m_26572_() {
		return !this.m_26571_();
	}

	public void m_26573_() {
		this.path = null;
	}
}
