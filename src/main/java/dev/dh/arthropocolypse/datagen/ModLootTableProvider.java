/*
 * Generates loot tables for the mod's blocks and entity types during data generation. The outer
 * provider is built from two sub-providers, each created through a constructor reference and
 * paired with a parameter set from LootContextParamSets, and it registers itself with the
 * DataGenerator as soon as it is constructed. BlockProvider gives each block in APBlockInit a
 * table, with slabs going through a separate builder. EntityProvider builds tables from LootPool
 * and LootItem entries whose counts come from UniformGenerator ranges. Both sub-providers report
 * their whole registry as known, and the base classes check the built tables against that list.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModLootTableProvider extends LootTableProvider
{
	/**
	 * run is handed straight to addProvider. Because the constructor registers the provider
	 * itself, callers only construct it; constructing it twice, or calling addProvider again, adds
	 * it twice.
	 */
	public ModLootTableProvider(boolean run, DataGenerator generator)
	{
		// Collections.emptySet() names no extra required table ids beyond what the two
		// sub-providers produce.
		super(
				generator.getPackOutput(),
				Collections.emptySet(),
				List.of(
						new SubProviderEntry(BlockProvider::new, LootContextParamSets.f_81421_),
						new SubProviderEntry(EntityProvider::new, LootContextParamSets.f_81415_)
				)
		);

		generator.addProvider(run, this);
	}

	public static class BlockProvider extends BlockLootSubProvider
	{
		public BlockProvider()
		{
			// Both sub-providers pass the same FeatureFlags value, so blocks and entities are
			// generated under one flag set.
			super(Set.of(), FeatureFlags.f_244280_.m_247355_());
		}

		/**
		 * Full blocks, stairs and walls each go through m_245724_ with just the block, while slabs
		 * go through m_246481_ with a builder. A block in APBlockInit.BLOCKS that is not handled
		 * here has no table, and the base class's check against getKnownBlocks reports it as
		 * missing.
		 */
		@Override
		protected void m_245660_()
		{
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get());
			m_245724_(APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK.get());
			m_245724_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get());
			m_245724_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get());
			m_245724_(APBlockInit.GILDED_SCALE_BLOCK.get());
			m_245724_(APBlockInit.STAG_BEETLE_EGG_BLOCK.get());
			//Stairs
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get());
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get());
			m_245724_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get());
			m_245724_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get());
			//Walls
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get());
			m_245724_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get());
			m_245724_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get());
			m_245724_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get());
			//Slabs
			m_246481_(APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get(), block -> this.m_247233_(APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get()));
			m_246481_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get(), block -> this.m_247233_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get()));
			m_246481_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), block -> this.m_247233_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get()));
			m_246481_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), block -> this.m_247233_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get()));
		}

		@Override
		protected @NotNull Iterable<Block> getKnownBlocks()
		{
			// The stream is created once, when the method reference is bound, so the returned
			// Iterable hands out a single iterator; iterating it a second time makes the stream
			// throw IllegalStateException. RegistryObject::get needs the blocks to be registered
			// before this runs.
			return APBlockInit.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
		}
	}

	public static class EntityProvider extends EntityLootSubProvider
	{
		protected EntityProvider()
		{
			super(FeatureFlags.f_244280_.m_247355_());
		}

		@Override
		public void m_246942_()
		{
			// The scale count is drawn uniformly from 0.0 to 2.0, then LootingEnchantFunction adds
			// a further 0.0 to 2.0 per Looting level. With Looting II, the bonus alone ranges from
			// 0.0 to 4.0.
			m_245309_(APEntityInit.BEHEMOTH_DESERT_SCORPION.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.GILDED_SCALE.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 2.0F)))
									.m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 2.0F)))
							)
					)
			);
			// The base count is 0.0 to 3.0 fragments, with a smaller Looting bonus of 0.0 to 1.0
			// per level. The field cricket below has the same shape with a base of 0.0 to 2.0.
			m_245309_(APEntityInit.PRAIRIE_GRASSHOPPER.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.BEETLE_FRAGMENT.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 3.0F)))
									.m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F)))
							)
					)
			);
			m_245309_(APEntityInit.FIELD_CRICKET.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.BEETLE_FRAGMENT.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 2.0F)))
									.m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F)))
							)
					)
			);
			// Meat drops cooked when the crawler dies while on fire
			m_245309_(APEntityInit.ICE_CRAWLER.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.ICE_CRAWLER_MEAT.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 2.0F)))
									.m_79078_(SmeltItemFunction.m_81271_().m_79080_(
											LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)
									))
									.m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 2.0F)))
							)
					)
			);
			// There are two independent pools. The first holds one Gilded Organ under a
			// ConstantValue of 1, and the second holds 6.0 to 8.0 Gilded Scales. Neither pool has
			// a LootingEnchantFunction, so Looting does not raise these counts.
			m_245309_(APEntityInit.BEHEMOTH_DESERT_SPIDER.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_165133_(ConstantValue.m_165692_(1))
							.m_79076_(LootItem.m_79579_(APItemInit.GILDED_ORGAN.get())
							)
					).m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.GILDED_SCALE.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(6.0F, 8.0F)))
							)
					)
			);
			// One pool with a single Scarab entry and no count function, so no stack count is set
			// here.
			m_245309_(APEntityInit.SCARAB.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_165133_(ConstantValue.m_165692_(1))
							.m_79076_(LootItem.m_79579_(APItemInit.SCARAB.get())
							)
					)
			);
			// Tables with no pools give these types an entry while adding no drops.
			m_245309_(APEntityInit.WORKER_ANT.get(), LootTable.m_79147_());
			m_245309_(APEntityInit.SOLDIER_ANT.get(), LootTable.m_79147_());
			m_245309_(APEntityInit.WHARF_ROACH.get(), LootTable.m_79147_());
			m_245309_(APEntityInit.STAG_BEETLE_LARVA.get(), LootTable.m_79147_());
			m_245309_(APEntityInit.MEALWORM_BEETLE.get(), LootTable.m_79147_());
			m_245309_(APEntityInit.MEALWORM.get(), LootTable.m_79147_());
			// The base count is 0.0 to 1.0 mandible parts, and Looting adds 0.2 to 0.8 per level.
			// For example, Looting III adds between 0.6 and 2.4.
			m_245309_(APEntityInit.STAG_BEETLE.get(), LootTable.m_79147_()
					.m_79161_(LootPool.m_79043_()
							.m_79076_(LootItem.m_79579_(APItemInit.MANDIBLE_PART.get())
									.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 1.0F)))
									.m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.2F, 0.8F)))
							)
					)
			);
			m_245309_(APEntityInit.PLATERODRILUS.get(), LootTable.m_79147_());
		}

		@Override
		@NotNull
		protected Stream<EntityType<?>> getKnownEntityTypes()
		{
			// Every entry in APEntityInit.ENTITIES is reported as known. Unlike getKnownBlocks,
			// this builds a fresh Stream on each call.
			return APEntityInit.ENTITIES.getEntries().stream().map(RegistryObject::get);
		}
	}
}
