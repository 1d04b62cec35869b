// Plain stand-in for Minecraft's TrimMaterial (not the real game): only what the mod calls.
package net.minecraft.world.item.armortrim;

public final class TrimMaterial {
    private TrimMaterial() {
    }
}
