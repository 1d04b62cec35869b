// Plain stand-in for Minecraft's Node.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * Nodes compare by identity here; Minecraft's Node overrides equals and hashCode using its
 * coordinates.
 */
public class Node {
	public final int x;
	public final int y;
	public final int z;

	public Node(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

}
