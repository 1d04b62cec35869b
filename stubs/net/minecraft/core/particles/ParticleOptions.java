// Plain stand-in for Minecraft's ParticleOptions (not the real game): only what the mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
