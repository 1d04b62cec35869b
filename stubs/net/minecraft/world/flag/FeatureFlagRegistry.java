// Plain stand-in for Minecraft's FeatureFlagRegistry.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
	private final FeatureFlagSet allFlags;

	FeatureFlagRegistry(Set<String> names) {
		this.allFlags = new FeatureFlagSet(names);
	}

	public FeatureFlagSet m_247355_() {
		return this.allFlags;
	}
}
