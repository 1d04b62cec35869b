// Plain stand-in for Minecraft's EntityLootSubProvider.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.advancements.critereon.EntityFlagsPredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
	protected static final EntityPredicate.Builder f_244460_ = EntityPredicate.Builder.entity()
			.flags(EntityFlagsPredicate.Builder.flags().setOnFire(true).build());
	private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new HashMap<>();

	/**
	 * The flag set is ignored, so generate checks every known entity type, whereas Minecraft
	 * passes over types not enabled in it.
	 */
	protected EntityLootSubProvider(FeatureFlagSet allowed) {
	}

	public abstract void m_246942_();

	protected Stream<EntityType<?>> getKnownEntityTypes() {
		return ForgeRegistries.ENTITY_TYPES.getValues().stream();
	}

	protected boolean canHaveLootTable(EntityType<?> type) {
		return type.getCategory() != MobCategory.MISC;
	}

	@Override
	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		m_246942_();
		Set<ResourceLocation> done = new HashSet<>();
		getKnownEntityTypes().forEach(type -> {
			Map<ResourceLocation, LootTable.Builder> tables = this.map.remove(type);
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
			if (canHaveLootTable(type)) {
				ResourceLocation id = lootTable(type);
				if (tables == null || !tables.containsKey(id)) {
					throw new IllegalStateException("Missing loottable '" + id + "' for '" + key + "'");
				}
				tables.forEach((tableId, builder) -> {
					if (!done.add(tableId)) {
						throw new IllegalStateException("Duplicate loottable '" + tableId + "' for '" + key + "'");
					}
					output.accept(tableId, builder);
				});
			} else if (tables != null) {
				throw new IllegalStateException("Weird loottables '" + tables.keySet() + "' for '" + key + "', not a LivingEntity so should not have loot");
			}
		});
		if (!this.map.isEmpty()) {
			throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + this.map.keySet());
		}
	}

	protected void m_245309_(EntityType<?> type, LootTable.Builder builder) {
		this.map.computeIfAbsent(type, key -> new HashMap<>()).put(lootTable(type), builder);
	}

	private static ResourceLocation lootTable(EntityType<?> type) {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return new ResourceLocation(key.getNamespace(), "entities/" + key.m_135815_());
	}
}
