// Plain stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 atCenterOf(Vec3i pos) {
		return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
	}

	public Vec3 m_82549_(Vec3 other) {
		return this.add(other.f_82479_, other.f_82480_, other.f_82481_);
	}

	public Vec3 add(double x, double y, double z) {
		return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
	}

	public Vec3 m_82546_(Vec3 other) {
		return this.subtract(other.f_82479_, other.f_82480_, other.f_82481_);
	}

	public Vec3 subtract(double x, double y, double z) {
		return this.add(-x, -y, -z);
	}

	public Vec3 m_82542_(double x, double y, double z) {
		return new Vec3(this.f_82479_ * x, this.f_82480_ * y, this.f_82481_ * z);
	}

	public Vec3 m_82490_(double factor) {
		return this.m_82542_(factor, factor, factor);
	}

	public Vec3 m_82541_() {
		double d = Math.sqrt(this.lengthSqr());
		return d < 1.0E-4D ? f_82478_ : new Vec3(this.f_82479_ / d, this.f_82480_ / d, this.f_82481_ / d);
	}

	public double dot(Vec3 other) {
		return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
	}

	public double length() {
		return Math.sqrt(this.lengthSqr());
	}

	public double lengthSqr() {
		return this.dot(this);
	}

	public double horizontalDistance() {
		return Math.sqrt(this.horizontalDistanceSqr());
	}

	public double horizontalDistanceSqr() {
		return this.f_82479_ * this.f_82479_ + this.f_82481_ * this.f_82481_;
	}

	public double distanceToSqr(Vec3 other) {
		return this.distanceToSqr(other.f_82479_, other.f_82480_, other.f_82481_);
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = x - this.f_82479_;
		double dy = y - this.f_82480_;
		double dz = z - this.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Uses exact Math.sin and Math.cos; Minecraft's yRot uses Mth's table-based float values, so
	 * results can differ in the last digits.
	 */
	public Vec3 m_82524_(float angle) {
		double c = Math.cos(angle);
		double s = Math.sin(angle);
		return new Vec3(this.f_82479_ * c + this.f_82481_ * s, this.f_82480_, this.f_82481_ * c - this.f_82479_ * s);
	}

	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself; Minecraft's Vec3 uses
	 * Double.compare, which reverses both.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && v.f_82479_ == this.f_82479_ && v.f_82480_ == this.f_82480_ && v.f_82481_ == this.f_82481_;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(this.f_82479_) * 961 + Double.hashCode(this.f_82480_) * 31 + Double.hashCode(this.f_82481_);
	}

	@Override
	public String toString() {
		return "(" + this.f_82479_ + ", " + this.f_82480_ + ", " + this.f_82481_ + ")";
	}
}
