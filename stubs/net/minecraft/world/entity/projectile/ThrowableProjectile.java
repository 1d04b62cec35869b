// Plain stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		this.setOwner(shooter);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
		if (hit.getType() != HitResult.Type.MISS) {
			this.m_6532_(hit);
		}
		this.m_146872_();
		Vec3 v = this.m_20184_();
		double x = this.m_20185_() + v.f_82479_;
		double y = this.m_20186_() + v.f_82480_;
		double z = this.m_20189_() + v.f_82481_;
		this.updateRotation();
		// Minecraft also spawns bubble particles while in water; this stub only slows the motion.
		this.m_20256_(v.m_82490_(this.isInWater() ? 0.8D : 0.99D));
		if (!this.isNoGravity()) {
			Vec3 slowed = this.m_20184_();
			this.m_20334_(slowed.f_82479_, slowed.f_82480_ - this.getGravity(), slowed.f_82481_);
		}
		this.m_6034_(x, y, z);
	}

	protected float getGravity() {
		return 0.03F;
	}
}
