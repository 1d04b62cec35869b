// Plain stand-in for Minecraft's Path.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Path {
	private final List<Node> nodes;
	private final BlockPos target;
	private final boolean reached;
	private int nextNodeIndex;

	public Path(List<Node> nodes, BlockPos target, boolean reached) {
		this.nodes = nodes;
		this.target = target;
		this.reached = reached;
	}

	public void advance() {
		++this.nextNodeIndex;
	}

	public boolean isDone() {
		return this.nextNodeIndex >= this.nodes.size();
	}

	public Node getNextNode() {
		return this.nodes.get(this.nextNodeIndex);
	}

	public Vec3 getNextEntityPos() {
		Node node = this.getNextNode();
		// Always adds 0.5. Minecraft's version takes the entity and adds (int)(width + 1) * 0.5,
		// which is 0.5 only for entities narrower than one block; for width 1.4 it gives 1.0.
		return new Vec3(node.x + 0.5D, node.y, node.z + 0.5D);
	}

}
