// Plain stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	public static HitResult getHitResultOnMoveVector(Entity entity, Predicate<Entity> filter) {
		Vec3 motion = entity.m_20184_();
		Level level = entity.m_9236_();
		Vec3 from = entity.m_20182_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
		if (hit.getType() != HitResult.Type.MISS) {
			to = hit.getLocation();
		}
		HitResult entityHit = getEntityHitResult(level, entity, from, to, entity.m_20191_().expandTowards(motion).m_82400_(1.0D), filter);
		return entityHit != null ? entityHit : hit;
	}

	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		return getEntityHitResult(level, projectile, from, to, box, filter, 0.3F);
	}

	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, float margin) {
		double best = Double.MAX_VALUE;
		Entity found = null;
		for (Entity entity : level.m_6249_(projectile, box, filter)) {
			Optional<Vec3> point = entity.m_20191_().m_82400_(margin).clip(from, to);
			if (point.isPresent()) {
				double distance = from.distanceToSqr(point.get());
				if (distance < best) {
					found = entity;
					best = distance;
				}
			}
		}
		// This stub passes only the entity, whereas Minecraft's version also passes the clip point
		// as the hit location.
		return found == null ? null : new EntityHitResult(found);
	}
}
