// Plain stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	@Nullable
	protected T toAvoid;
	protected final float maxDist;
	@Nullable
	protected Path path;
	protected final PathNavigation pathNav;
	protected final Class<T> avoidClass;
	protected final Predicate<LivingEntity> avoidPredicate;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this(mob, avoidClass, entity -> true, maxDist, walkSpeedModifier, sprintSpeedModifier);
	}

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist,
						   double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.avoidPredicate = avoidPredicate;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.pathNav = mob.m_21573_();
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		this.toAvoid = null;
		double best = (double) (this.maxDist * this.maxDist);
		// Searches maxDist up and down and needs no line of sight; the game's search reaches only
		// 3 blocks vertically and its targeting checks sight.
		for (T entity : this.mob.m_9236_().m_45976_(this.avoidClass, this.mob.m_20191_().m_82400_(this.maxDist))) {
			double distance = this.mob.m_20280_(entity);
			if (entity != this.mob && entity.m_6084_() && distance <= best && this.avoidPredicate.test(entity)
					&& EntitySelector.f_20406_.test(entity)) {
				best = distance;
				this.toAvoid = entity;
			}
		}
		if (this.toAvoid == null) {
			return false;
		}
		Vec3 away = DefaultRandomPos.getPosAway(this.mob, 16, 7, this.toAvoid.m_20182_());
		if (away == null || this.toAvoid.m_20275_(away.f_82479_, away.f_82480_, away.f_82481_) < this.toAvoid.m_20280_(this.mob)) {
			return false;
		}
		this.path = this.pathNav.createPath(away.f_82479_, away.f_82480_, away.f_82481_, 0);
		return this.path != null;
	}

	@Override
	public boolean m_8045_() {
		return !this.pathNav.m_26571_();
	}

	@Override
	public void m_8056_() {
		this.pathNav.m_26536_(this.path, this.walkSpeedModifier);
	}

	@Override
	public void m_8041_() {
		this.toAvoid = null;
	}

	@Override
	public void m_8037_() {
		if (this.mob.m_20280_(this.toAvoid) < 49.0D) {
			this.mob.m_21573_().setSpeedModifier(this.sprintSpeedModifier);
		} else {
			this.mob.m_21573_().setSpeedModifier(this.walkSpeedModifier);
		}
	}
}
