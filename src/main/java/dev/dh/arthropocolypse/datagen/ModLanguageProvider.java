/*
 * Builds the English language entries for the arthropocolypse namespace during data generation.
 * addTranslations is the single entry point, and it hands off to one helper per category. Items,
 * blocks and entity types are passed as their registry objects from APItemInit, APBlockInit and
 * APEntityInit, while registerMisc writes raw translation keys directly. Every call pairs
 * Language.ENGLISH with a display string, so another language would need its own set of calls with
 * a different Language value.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import net.minecraft.data.PackOutput;

public class ModLanguageProvider extends LanguageDataProvider
{
	/**
	 * The id passed here is the same one that appears inside every raw key in registerMisc, so
	 * changing one means changing the others to match.
	 */
	public ModLanguageProvider(PackOutput output)
	{
		super(output, "arthropocolypse");
	}

	@Override
	protected void addTranslations()
	{
		// registerEnchantments, registerAdvancements and registerSubtitles have empty bodies, so
		// only items, blocks, entities and the misc keys produce entries.
		registerItems();
		registerBlocks();
		registerEntities();
		registerMisc();
		registerAdvancements();
		registerSubtitles();
		registerEnchantments();
	}

	/**
	 * Each line takes the registry object itself, not a key string, so the key is worked out by
	 * LanguageDataProvider from that object. A new item in APItemInit needs its own line here to
	 * get a display name.
	 */
	private void registerItems()
	{
		addItem(Language.ENGLISH, APItemInit.STAG_BEETLE_EGG, "Stag Beetle Egg");
		addItem(Language.ENGLISH, APItemInit.FIELD_CRICKET_EGG, "Field Cricket Egg");
		addItem(Language.ENGLISH, APItemInit.STAG_BEETLE_LARVA, "Stag Beetle Larva");
		addItem(Language.ENGLISH, APItemInit.BEETLE_FRAGMENT, "Beetle Fragment");
		addItem(Language.ENGLISH, APItemInit.BEHEMOTH_DESERT_SCORPION_SPAWN_EGG, "Behemoth Desert Scorpion Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.PRAIRIE_GRASSHOPPER_SPAWN_EGG, "Prairie Grasshopper Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.FIELD_CRICKET_SPAWN_EGG, "Field Cricket Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.ICE_CRAWLER_SPAWN_EGG, "Ice Crawler Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.BEHEMOTH_DESERT_SPIDER_SPAWN_EGG, "Behemoth Desert Spider Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.SCARAB_SPAWN_EGG, "Scarab Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.WORKER_ANT_SPAWN_EGG, "Worker Ant Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.SOLDIER_ANT_SPAWN_EGG, "Soldier Ant Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.STAG_BEETLE_SPAWN_EGG, "Stag Beetle Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.WHARF_ROACH_SPAWN_EGG, "Wharf Roach Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.PLATERODRILUS_SPAWN_EGG, "Platerodrilus Spawn Egg");
		addItem(Language.ENGLISH, APItemInit.MEALWORM_BEETLE_SPAWN_EGG, "Mealworm Beetle Spawn Egg");
		// This is the SCARAB item; the entity type of the same name gets its own entry in
		// registerEntities.
		addItem(Language.ENGLISH, APItemInit.SCARAB, "Scarab");
		addItem(Language.ENGLISH, APItemInit.ICE_CRAWLER_MEAT, "Ice Crawler Meat");
		addItem(Language.ENGLISH, APItemInit.COOKED_ICE_CRAWLER_MEAT, "Cooked Ice Crawler Meat");
		addItem(Language.ENGLISH, APItemInit.ENERGY_BAR, "Energy Bar");
		addItem(Language.ENGLISH, APItemInit.GILDED_ORGAN, "Gilded Organ");
		addItem(Language.ENGLISH, APItemInit.MANDIBLE_PART, "Mandible Part");
		addItem(Language.ENGLISH, APItemInit.GILDED_SCALE, "Gilded Scale");
		addItem(Language.ENGLISH, APItemInit.BEETLE_HELMET, "Beetle Helmet");
		addItem(Language.ENGLISH, APItemInit.BEETLE_CHESTPLATE, "Beetle Chestplate");
		addItem(Language.ENGLISH, APItemInit.BEETLE_LEGGINGS, "Beetle Leggings");
		addItem(Language.ENGLISH, APItemInit.BEETLE_BOOTS, "Beetle Boots");
		addItem(Language.ENGLISH, APItemInit.GILDED_SCALE_ELYTRA, "Gilded Scale Elytra");
		addItem(Language.ENGLISH, APItemInit.GILDED_DOUBLE_HEAD_AXE, "Gilded Double Head Axe");
		addItem(Language.ENGLISH, APItemInit.MANDIBLE_SHEAR, "Mandible Shear");
		// MANDIBLE_DAGGER also exists as an entity type in APEntityInit, and that type is named
		// separately in registerEntities with the same text.
		addItem(Language.ENGLISH, APItemInit.MANDIBLE_DAGGER, "Mandible Dagger");
		addItem(Language.ENGLISH, APItemInit.CARROT_PIECE, "Carrot Piece");
		addItem(Language.ENGLISH, APItemInit.MEALWORM, "Mealworm");
		addItem(Language.ENGLISH, APItemInit.MEALWORM_EGG, "Mealworm Egg");
	}

	/**
	 * Base blocks come first, then the stairs, slabs and walls of the four fragment variants. The
	 * shape entries use singular text (Stair, Slab) even though the fields end in STAIRS and
	 * SLABS. CHISELED_BEETLE_FRAGMENT_BLOCK and GILDED_SCALE_BLOCK have no shape entries.
	 */
	private void registerBlocks()
	{
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK, "Beetle Fragment Block");
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS, "Beetle Fragment Block Bricks");
		addBlock(Language.ENGLISH, APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK, "Chiseled Beetle Fragment Block");
		addBlock(Language.ENGLISH, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK, "Polished Beetle Fragment Block");
		addBlock(Language.ENGLISH, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK, "Tiled Beetle Fragment Block");
		addBlock(Language.ENGLISH, APBlockInit.GILDED_SCALE_BLOCK, "Gilded Scale Block");
		//Stairs
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS, "Beetle Fragment Block Stair");
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS, "Beetle Fragment Block Bricks Stair");
		addBlock(Language.ENGLISH, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS, "Polished Beetle Fragment Block Stair");
		addBlock(Language.ENGLISH, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS, "Tiled Beetle Fragment Block Stair");
		//Slabs
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS, "Beetle Fragment Block Slab");
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS, "Beetle Fragment Block Bricks Slab");
		addBlock(Language.ENGLISH, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS, "Polished Beetle Fragment Block Slab");
		addBlock(Language.ENGLISH, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS, "Tiled Beetle Fragment Block Slab");
		//All Walls
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL, "Beetle Fragment Block Wall");
		addBlock(Language.ENGLISH, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL, "Beetle Fragment Block Bricks Wall");
		addBlock(Language.ENGLISH, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL, "Polished Beetle Fragment Block Wall");
		addBlock(Language.ENGLISH, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL, "Tiled Beetle Fragment Block Wall");
	}

	private void registerEnchantments()
	{
	}

	/**
	 * Entity types are named apart from their spawn eggs. For example, ICE_CRAWLER gets Ice
	 * Crawler here, while ICE_CRAWLER_SPAWN_EGG gets Ice Crawler Spawn Egg in registerItems.
	 */
	private void registerEntities()
	{
		addEntityType(Language.ENGLISH, APEntityInit.BEHEMOTH_DESERT_SCORPION, "Behemoth Desert Scorpion");
		addEntityType(Language.ENGLISH, APEntityInit.PRAIRIE_GRASSHOPPER, "Prairie Grasshopper");
		addEntityType(Language.ENGLISH, APEntityInit.FIELD_CRICKET, "Field Cricket");
		addEntityType(Language.ENGLISH, APEntityInit.ICE_CRAWLER, "Ice Crawler");
		addEntityType(Language.ENGLISH, APEntityInit.BEHEMOTH_DESERT_SPIDER, "Behemoth Desert Spider");
		addEntityType(Language.ENGLISH, APEntityInit.SCARAB, "Scarab");
		addEntityType(Language.ENGLISH, APEntityInit.WORKER_ANT, "Worker Ant");
		addEntityType(Language.ENGLISH, APEntityInit.SOLDIER_ANT, "Soldier Ant");
		addEntityType(Language.ENGLISH, APEntityInit.STAG_BEETLE, "Stag Beetle");
		addEntityType(Language.ENGLISH, APEntityInit.WHARF_ROACH, "Wharf Roach");
		addEntityType(Language.ENGLISH, APEntityInit.PLATERODRILUS, "Platerodrilus");
		addEntityType(Language.ENGLISH, APEntityInit.MANDIBLE_DAGGER, "Mandible Dagger");
		addEntityType(Language.ENGLISH, APEntityInit.MEALWORM, "Mealworm");
		addEntityType(Language.ENGLISH, APEntityInit.MEALWORM_BEETLE, "Mealworm Beetle");
		addEntityType(Language.ENGLISH, APEntityInit.MEALWORM_EGG, "Mealworm Egg");
	}

	/**
	 * Unlike the other groups, these entries use literal keys, so each string must equal the key
	 * the game looks up character for character. If it does not, Minecraft shows the raw key
	 * instead of the text.
	 */
	private void registerMisc()
	{
		// The creative tab title key is not derived from any registry object here, so it has to
		// match the title key given where the tab is built.
		this.add(Language.ENGLISH, "itemGroup.creative_tab.arthropocolypse", "Arthropocolypse");
		// The .desc keys carry description text per armor piece. The boots describe their own
		// effect, while helmet, chestplate and leggings share one sentence about the full set.
		this.add(Language.ENGLISH, "item.arthropocolypse.beetle_boots.desc", "Make jump higher");
		this.add(Language.ENGLISH, "item.arthropocolypse.beetle_helmet.desc", "With a full armor set, it slows down falling speed");
		this.add(Language.ENGLISH, "item.arthropocolypse.beetle_chestplate.desc", "With a full armor set, it slows down falling speed");
		this.add(Language.ENGLISH, "item.arthropocolypse.beetle_leggings.desc", "With a full armor set, it slows down falling speed");
	}

	private void registerAdvancements()
	{
	}

	private void registerSubtitles()
	{
	}
}
