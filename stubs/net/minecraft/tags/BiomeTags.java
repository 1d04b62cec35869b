// Plain stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
	public static final TagKey<Biome> f_207608_ = create("is_hill");
	public static final TagKey<Biome> f_207609_ = create("is_taiga");
	public static final TagKey<Biome> f_207611_ = create("is_forest");

	private static TagKey<Biome> create(String name) {
		return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name));
	}
}
