// Plain stand-in for Minecraft's MoveControl (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Plain: MOVE_TO sets the mob's horizontal motion straight toward the wanted point, at its
 * movement speed attribute times the speed modifier; the tick after it stops, that motion ends.
 */
public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected Operation operation = Operation.WAIT;
    private boolean moved;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean hasWanted() {
        return this.operation == Operation.MOVE_TO;
    }

    public double getSpeedModifier() {
        return this.speedModifier;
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
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (horizontal < 1.0E-4) {
                this.halt();
                return;
            }
            float yRot = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
            this.mob.m_146922_(this.rotlerp(this.mob.m_146908_(), yRot, 90.0F));
            this.mob.f_20883_ = this.mob.m_146908_();
            double step = Math.min(horizontal, this.speedModifier * this.mob.m_21133_(Attributes.f_22279_));
            Vec3 motion = this.mob.m_20184_();
            this.mob.m_20334_(dx / horizontal * step, motion.f_82480_, dz / horizontal * step);
            this.moved = true;
            if (dy > Math.max(this.mob.maxUpStep(), 0.5F) && horizontal < Math.max(1.0F, this.mob.getBbWidth())) {
                this.mob.m_21569_().m_24901_();
                this.operation = Operation.JUMPING;
            }
        } else if (this.operation == Operation.JUMPING) {
            if (this.mob.m_20096_()) {
                this.operation = Operation.WAIT;
            }
        } else {
            this.halt();
        }
    }

    private void halt() {
        if (this.moved) {
            this.moved = false;
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);
        }
    }

    protected float rotlerp(float from, float to, float maxDelta) {
        float delta = Mth.m_14177_(to - from);
        delta = Mth.m_14036_(delta, -maxDelta, maxDelta);
        return from + delta;
    }

    public double getWantedX() {
        return this.wantedX;
    }

    public double getWantedY() {
        return this.wantedY;
    }

    public double getWantedZ() {
        return this.wantedZ;
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        JUMPING
    }
}
