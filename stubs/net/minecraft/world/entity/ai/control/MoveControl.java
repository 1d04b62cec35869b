// Plain stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Plain, as the game: MOVE_TO turns the mob toward the wanted point and sets its speed (its forward
 * input, from the movement speed attribute times the speed modifier); the mob's travel then
 * accelerates it. Any other tick the forward input is cleared, so motion set by others is kept.
 */
public class MoveControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected double speedModifier;
	protected Operation operation = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.speedModifier = speed;
		if (this.operation != Operation.JUMPING) {
			this.operation = Operation.MOVE_TO;
		}
	}

	public void tick() {
		if (this.operation == Operation.MOVE_TO) {
			this.operation = Operation.WAIT;
			double dx = this.wantedX - this.mob.m_20185_();
			double dz = this.wantedZ - this.mob.m_20189_();
			double dy = this.wantedY - this.mob.m_20186_();
			if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
				this.mob.setZza(0.0F);
				return;
			}
			float yRot = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
			this.mob.m_146922_(this.rotlerp(this.mob.m_146908_(), yRot, 90.0F));
			this.mob.f_20883_ = this.mob.m_146908_();
			this.mob.setSpeed((float) (this.speedModifier * this.mob.m_21133_(Attributes.f_22279_)));
			if (dy > (double) this.mob.maxUpStep() && dx * dx + dz * dz < (double) Math.max(1.0F, this.mob.getBbWidth())) {
				this.mob.m_21569_().m_24901_();
				this.operation = Operation.JUMPING;
			}
		} else if (this.operation == Operation.JUMPING) {
			this.mob.setSpeed((float) (this.speedModifier * this.mob.m_21133_(Attributes.f_22279_)));
			if (this.mob.m_20096_()) {
				this.operation = Operation.WAIT;
			}
		} else {
			this.mob.setZza(0.0F);
		}
	}

	protected float rotlerp(float from, float to, float maxDelta) {
		float delta = Mth.m_14177_(to - from);
		delta = Mth.m_14036_(delta, -maxDelta, maxDelta);
		return from + delta;
	}

	public enum Operation {
		WAIT,
		MOVE_TO,
		JUMPING
	}
}
