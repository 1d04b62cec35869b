// Plain stand-in for Minecraft's FeatureFlagSet.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlagSet {
	/**
	 * Kept as names here, not as Minecraft's bitmask.
	 */
	private final Set<String> flags;

	FeatureFlagSet(Set<String> flags) {
		this.flags = Set.copyOf(flags);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof FeatureFlagSet set && this.flags.equals(set.flags);
	}

	@Override
	public int hashCode() {
		return this.flags.hashCode();
	}
}
