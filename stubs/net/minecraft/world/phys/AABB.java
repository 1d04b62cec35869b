// Plain stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double minX;
	public final double f_82289_;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) {
		this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
	}

	public AABB m_82400_(double value) {
		return this.inflate(value, value, value);
	}

	public AABB inflate(double x, double y, double z) {
		return new AABB(this.minX - x, this.f_82289_ - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB move(double x, double y, double z) {
		return new AABB(this.minX + x, this.f_82289_ + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB expandTowards(Vec3 v) {
		return this.expandTowards(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public AABB expandTowards(double x, double y, double z) {
		return new AABB(this.minX + Math.min(x, 0), this.f_82289_ + Math.min(y, 0), this.minZ + Math.min(z, 0),
				this.maxX + Math.max(x, 0), this.maxY + Math.max(y, 0), this.maxZ + Math.max(z, 0));
	}

	public boolean intersects(AABB o) {
		return this.minX < o.maxX && this.maxX > o.minX && this.f_82289_ < o.maxY && this.maxY > o.f_82289_ && this.minZ < o.maxZ && this.maxZ > o.minZ;
	}

	public boolean contains(Vec3 v) {
		return v.f_82479_ >= this.minX && v.f_82479_ < this.maxX && v.f_82480_ >= this.f_82289_ && v.f_82480_ < this.maxY && v.f_82481_ >= this.minZ && v.f_82481_ < this.maxZ;
	}

	public double getXsize() {
		return this.maxX - this.minX;
	}

	public double getYsize() {
		return this.maxY - this.f_82289_;
	}

	public double getZsize() {
		return this.maxZ - this.minZ;
	}

	public double getSize() {
		return (this.getXsize() + this.getYsize() + this.getZsize()) / 3.0D;
	}

	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		if (this.contains(from)) {
			return Optional.empty();
		}
		double dx = to.f_82479_ - from.f_82479_;
		double dy = to.f_82480_ - from.f_82480_;
		double dz = to.f_82481_ - from.f_82481_;
		double best = Double.MAX_VALUE;
		double[] mins = {this.minX, this.f_82289_, this.minZ};
		double[] maxs = {this.maxX, this.maxY, this.maxZ};
		double[] f = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] d = {dx, dy, dz};
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(d[axis]) < 1.0E-7D) {
				continue;
			}
			double plane = d[axis] > 0 ? mins[axis] : maxs[axis];
			double t = (plane - f[axis]) / d[axis];
			if (t < 0 || t > 1 || t >= best) {
				continue;
			}
			boolean inside = true;
			for (int other = 0; other < 3; other++) {
				if (other != axis) {
					double p = f[other] + d[other] * t;
					inside &= p >= mins[other] - 1.0E-7D && p <= maxs[other] + 1.0E-7D;
				}
			}
			if (inside) {
				best = t;
			}
		}
		return best == Double.MAX_VALUE ? Optional.empty() : Optional.of(new Vec3(from.f_82479_ + dx * best, from.f_82480_ + dy * best, from.f_82481_ + dz * best));
	}

	@Override
	public String toString() {
		return "AABB[" + this.minX + ", " + this.f_82289_ + ", " + this.minZ + "] -> [" + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
