// Plain stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Biomes {
	public static final ResourceKey<Biome> f_48217_ = register("beach");
	public static final ResourceKey<Biome> f_186760_ = register("stony_shore");
	public static final ResourceKey<Biome> f_151784_ = register("dripstone_caves");

	private static ResourceKey<Biome> register(String name) {
		return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name));
	}
}
