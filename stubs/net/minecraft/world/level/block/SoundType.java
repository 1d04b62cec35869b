// Plain stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56730_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_154661_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_154679_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_154680_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_222470_ = new SoundType(1.0F, 1.0F);

	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

}
