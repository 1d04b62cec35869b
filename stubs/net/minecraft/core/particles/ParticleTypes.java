// Plain stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
	public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
}
