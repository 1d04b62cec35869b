// Plain stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	protected float yMaxRotSpeed;
	protected float xMaxRotAngle;
	protected int lookAtCooldown;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24946_(double x, double y, double z) {
		// Fixed 10 and 40, where the game asks the mob for its head turn limits.
		this.setLookAt(x, y, z, 10.0F, 40.0F);
	}

	public void m_148051_(Entity entity) {
		this.m_24946_(entity.m_20185_(), eyeY(entity), entity.m_20189_());
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		this.setLookAt(entity.m_20185_(), eyeY(entity), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtCooldown = 2;
	}

	private static double eyeY(Entity entity) {
		// Non-living targets use their base Y here; the game uses their bounding box's middle.
		return entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_();
	}

	/**
	 * No clamp of head yaw to the body afterwards, unlike the game.
	 */
	public void tick() {
		this.mob.m_146926_(0.0F);
		if (this.lookAtCooldown > 0) {
			--this.lookAtCooldown;
			double dx = this.wantedX - this.mob.m_20185_();
			double dy = this.wantedY - this.mob.m_20188_();
			double dz = this.wantedZ - this.mob.m_20189_();
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) {
				float yRot = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
				this.mob.f_20885_ = rotateTowards(this.mob.f_20885_, yRot, this.yMaxRotSpeed);
			}
			float xRot = (float) (-(Math.atan2(dy, horizontal) * (180.0 / Math.PI)));
			this.mob.m_146926_(rotateTowards(this.mob.m_146909_(), xRot, this.xMaxRotAngle));
		} else {
			this.mob.f_20885_ = rotateTowards(this.mob.f_20885_, this.mob.f_20883_, 10.0F);
		}
	}

	protected static float rotateTowards(float from, float to, float maxDelta) {
		float delta = Mth.m_14036_(Mth.m_14177_(to - from), -maxDelta, maxDelta);
		return from + delta;
	}
}
