// Plain stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	/**
	 * Filled in code at class load; the game loads block tags from data packs, so here a tag holds
	 * only the blocks passed to tag.
	 */
	public static final Map<TagKey<Block>, Set<Block>> TAGS = new HashMap<>();

	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().noCollission().air().replaceable()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().strength(0.6F)));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().strength(0.5F)));
	public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.m_284310_().strength(2.0F)));
	public static final Block WATER = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().noCollission().strength(100.0F).replaceable()));

	static {
		tag(BlockTags.f_13106_, OAK_LOG);
		tag(BlockTags.f_144274_, DIRT, GRASS_BLOCK);
		tag(BlockTags.f_144282_, STONE);
	}

	private static Block register(String name, Block block) {
		block.builtInKey = new ResourceLocation("minecraft", name);
		ForgeRegistries.BLOCKS.register(block.builtInKey, block);
		return block;
	}

	static void tag(TagKey<Block> tag, Block... blocks) {
		Set<Block> set = TAGS.computeIfAbsent(tag, key -> new HashSet<>());
		for (Block block : blocks) {
			set.add(block);
		}
	}
}
