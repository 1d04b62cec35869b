// Plain stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
	/**
	 * Only blocks, items and entity types exist here. Forge defines many more registries, such as
	 * fluids and sounds.
	 */
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.forKey(Keys.BLOCKS);
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.forKey(Keys.ITEMS);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.forKey(Keys.ENTITY_TYPES);

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = Registries.BLOCK;
		public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registries.f_256939_;
		public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));
	}
}
