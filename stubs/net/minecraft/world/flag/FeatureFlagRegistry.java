// Plain stand-in for Minecraft's FeatureFlagRegistry (not the real game): only what the mod calls.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    // Stand-in constructor: the vanilla flag names.
    FeatureFlagRegistry(Set<String> names) {
        this.allFlags = new FeatureFlagSet(names);
    }

    public FeatureFlagSet m_247355_() {
        return this.allFlags;
    }
}
