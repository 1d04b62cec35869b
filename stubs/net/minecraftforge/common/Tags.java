// Plain stand-in for Forge's Tags.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class Tags {
	public static class Biomes {
		public static final TagKey<Biome> IS_PLAINS = tag("is_plains");

		private static TagKey<Biome> tag(String name) {
			return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", name));
		}
	}
}
