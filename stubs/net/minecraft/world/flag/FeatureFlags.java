// Plain stand-in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
	public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("minecraft:vanilla", "minecraft:bundle", "minecraft:update_1_20"));
}
