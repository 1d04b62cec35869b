// Plain stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/**
 * Holds one box; Minecraft's shapes can combine many.
 */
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

	@Override
	public String toString() {
		return this.box == null ? "VoxelShape[empty]" : "VoxelShape[" + this.box + "]";
	}
}
