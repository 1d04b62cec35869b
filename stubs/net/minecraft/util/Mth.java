// Plain stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	private static final float[] SIN = new float[65536];

	static {
		for (int i = 0; i < SIN.length; ++i) {
			SIN[i] = (float) Math.sin(i * Math.PI * 2.0D / 65536.0D);
		}
	}

	public static float m_14031_(float value) {
		return SIN[(int) (value * 10430.378F) & 65535];
	}

	public static float m_14089_(float value) {
		return SIN[(int) (value * 10430.378F + 16384.0F) & 65535];
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float m_14177_(float value) {
		float f = value % 360.0F;
		if (f >= 180.0F) {
			f -= 360.0F;
		}
		if (f < -180.0F) {
			f += 360.0F;
		}
		return f;
	}

	public static double m_184648_(double x, double y, double z) {
		return Math.sqrt(x * x + y * y + z * z);
	}
}
