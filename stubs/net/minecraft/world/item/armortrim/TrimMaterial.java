// Plain stand-in for Minecraft's TrimMaterial.
package net.minecraft.world.item.armortrim;

public final class TrimMaterial {
	private TrimMaterial() {
	}
}
