// Plain stand-in for Minecraft's Biome (not the real game): only what the mod calls.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {
    }
}
