// Plain stand-in for Minecraft's LevelTimeAccess.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
	long dayTime();

	default float m_46942_(float partialTick) {
		double d0 = (double) this.dayTime() / 24000.0D - 0.25D;
		d0 = d0 - Math.floor(d0);
		double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
		return (float) (d0 * 2.0D + d1) / 3.0F;
	}

}
