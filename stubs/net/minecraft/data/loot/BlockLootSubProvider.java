// Plain stand-in for Minecraft's BlockLootSubProvider.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	protected final Set<Item> explosionResistant;
	protected final FeatureFlagSet enabledFeatures;
	protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
		this.explosionResistant = explosionResistant;
		this.enabledFeatures = enabledFeatures;
	}

	protected abstract void m_245660_();

	protected Iterable<Block> getKnownBlocks() {
		return ForgeRegistries.BLOCKS.getValues();
	}

	@Override
	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		m_245660_();
		Set<ResourceLocation> done = new HashSet<>();
		// Every known block must have a table here, whereas Minecraft skips blocks not enabled in
		// enabledFeatures and blocks whose loot table is the built-in empty one.
		for (Block block : getKnownBlocks()) {
			ResourceLocation id = lootTable(block);
			if (done.add(id)) {
				LootTable.Builder builder = this.map.remove(id);
				if (builder == null) {
					throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
				}
				output.accept(id, builder);
			}
		}
		if (!this.map.isEmpty()) {
			throw new IllegalStateException("Created block loot tables for non-blocks: " + this.map.keySet());
		}
	}

	protected void m_245724_(Block block) {
		add(block, createSingleItemTable(block));
	}

	protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
		add(block, factory.apply(block));
	}

	protected void add(Block block, LootTable.Builder builder) {
		this.map.put(lootTable(block), builder);
	}

	public LootTable.Builder createSingleItemTable(ItemLike item) {
		LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item));
		if (!this.explosionResistant.contains(item.m_5456_())) {
			pool.m_79080_(ExplosionCondition.survivesExplosion());
		}
		return LootTable.m_79147_().m_79161_(pool);
	}

	protected LootTable.Builder m_247233_(Block block) {
		JsonObject condition = new JsonObject();
		condition.addProperty("condition", "minecraft:block_state_property");
		condition.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
		JsonObject properties = new JsonObject();
		properties.addProperty("type", "double");
		condition.add("properties", properties);
		JsonObject decay = new JsonObject();
		decay.addProperty("function", "minecraft:explosion_decay");
		return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
				.m_79076_(LootItem.m_79579_(block)
						.m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F)).m_79080_(() -> () -> condition))
						.m_79078_(() -> () -> decay)));
	}

	/**
	 * Takes the id from the registry key alone, whereas Minecraft asks the block for its loot
	 * table, which block properties can point elsewhere.
	 */
	private static ResourceLocation lootTable(Block block) {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
		return new ResourceLocation(key.getNamespace(), "blocks/" + key.m_135815_());
	}
}
