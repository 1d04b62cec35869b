// Plain stand-in for Minecraft's ParticleType (not the real game): only what the mod calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String name;

    // Stand-in constructor: the name stands in for the registry id.
    protected ParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
