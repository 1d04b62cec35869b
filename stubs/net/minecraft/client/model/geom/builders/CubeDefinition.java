// Plain stand-in for Minecraft's CubeDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final float x;
	private final float y;
	private final float z;
	private final float width;
	private final float height;
	private final float depth;
	private final CubeDeformation grow;

	CubeDefinition(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.grow = grow;
	}

	/**
	 * texWidth and texHeight are ignored here; Minecraft uses them for the cube's texture
	 * coordinates.
	 */
	public ModelPart.Cube bake(int texWidth, int texHeight) {
		return new ModelPart.Cube(this.x - this.grow.growX, this.y - this.grow.growY, this.z - this.grow.growZ,
				this.x + this.width + this.grow.growX, this.y + this.height + this.grow.growY, this.z + this.depth + this.grow.growZ);
	}
}
