// Plain stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	static final Map<ResourceLocation, Item> BY_KEY = new HashMap<>();
	public static final Map<TagKey<Item>, Set<Item>> TAGS = new HashMap<>();

	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = registerBlock("stone", Blocks.STONE);
	public static final Item OAK_LOG = registerBlock("oak_log", Blocks.OAK_LOG);
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final Item f_42450_ = register("saddle", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42619_ = register("carrot", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.6F).m_38767_())));
	public static final Item f_42741_ = register("elytra", new Item(new Item.Properties().m_41503_(432).m_41497_(Rarity.UNCOMMON)));

	static {
		// Tag membership is filled in by code here; in Minecraft, item tags are loaded from data
		// pack JSON files, and Items itself adds nothing to any tag.
		TAGS.computeIfAbsent(ItemTags.f_13182_, key -> new HashSet<>()).add(OAK_LOG);
	}

	private static Item registerBlock(String name, Block block) {
		return register(name, new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		item.builtInKey = key;
		BY_KEY.put(key, item);
		ForgeRegistries.ITEMS.register(key, item);
		return item;
	}
}
