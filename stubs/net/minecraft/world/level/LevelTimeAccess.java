// Plain stand-in for Minecraft's LevelTimeAccess.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
	long dayTime();

	default float m_46942_(float partialTick) {
		// Ignores a fixed dimension time, unlike Minecraft.
		double dayFraction = this.dayTime() / 24000.0D - 0.25D;
		dayFraction = dayFraction - Math.floor(dayFraction);
		double eased = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
		return (float) (dayFraction * 2.0D + eased) / 3.0F;
	}

}
