// Plain stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final AABB box;

	VoxelShape(AABB box) {
		this.box = box;
	}

	public boolean isEmpty() {
		return this.box == null;
	}

	public AABB bounds() {
		if (this.box == null) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		return this.box;
	}

	public VoxelShape move(double x, double y, double z) {
		return this.box == null ? this : new VoxelShape(new AABB(this.box.minX + x, this.box.f_82289_ + y, this.box.minZ + z, this.box.maxX + x, this.box.maxY + y, this.box.maxZ + z));
	}

	@Override
	public String toString() {
		return this.box == null ? "VoxelShape[empty]" : "VoxelShape[" + this.box + "]";
	}
}
