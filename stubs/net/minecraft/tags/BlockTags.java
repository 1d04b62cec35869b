// Plain stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> f_13030_ = create(new ResourceLocation("stairs"));
	public static final TagKey<Block> f_13031_ = create(new ResourceLocation("slabs"));
	public static final TagKey<Block> f_13032_ = create(new ResourceLocation("walls"));
	public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs"));
	public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));
	public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));

	public static TagKey<Block> create(ResourceLocation location) {
		return TagKey.m_203882_(Registries.BLOCK, location);
	}
}
