// Plain stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		// Each call makes a new object; Minecraft memoizes one per texture.
		return new RenderType("entity_cutout_no_cull", texture);
	}

	@Override
	public String toString() {
		return this.name + "[" + this.texture + "]";
	}
}
