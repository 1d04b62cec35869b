// Plain stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
	private static final VoxelShape EMPTY = new VoxelShape(null);

	public static VoxelShape block() {
		return BLOCK;
	}

	public static VoxelShape empty() {
		return EMPTY;
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (minX > maxX || minY > maxY || minZ > maxZ) {
			throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		}
		// Only equal bounds give empty here; Minecraft's Shapes also empties extents under 1.0E-7.
		if (minX == maxX || minY == maxY || minZ == maxZ) {
			return EMPTY;
		}
		if (minX == 0.0D && minY == 0.0D && minZ == 0.0D && maxX == 1.0D && maxY == 1.0D && maxZ == 1.0D) {
			return BLOCK;
		}
		return new VoxelShape(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
	}
}
