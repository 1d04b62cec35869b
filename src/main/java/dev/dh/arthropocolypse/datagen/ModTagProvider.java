/*
 * Generates two spawn biome tags from ModTags.Biomes, filling them with vanilla keys from Biomes
 * when m_6577_ runs. The constructor ties the provider to a registry key from Registries and to
 * the lookup future it is given.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class ModTagProvider extends TagsProvider<Biome>
{
	public ModTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup)
	{
		super(output, Registries.f_256952_, lookup);
	}

	@Override
	protected void m_6577_(HolderLookup.Provider provider)
	{
		m_206424_(ModTags.Biomes.WHARF_ROACH_SPAWN)
				.m_255204_(Biomes.f_186760_)
				.m_255204_(Biomes.f_48217_);
		m_206424_(ModTags.Biomes.PLATERODRILUS_SPAWN)
				.m_255204_(Biomes.f_151784_);
	}
}
