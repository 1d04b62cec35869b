// Plain stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

public interface RandomSource {
	static RandomSource create(long seed) {
		return new LegacyRandomSource(seed);
	}

	int m_188503_(int bound);

	float m_188501_();

	double m_188583_();
}
