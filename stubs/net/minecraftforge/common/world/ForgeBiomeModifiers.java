// Plain stand-in for Forge's ForgeBiomeModifiers.
package net.minecraftforge.common.world;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
	private ForgeBiomeModifiers() {
	}

	public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
		/**
		 * Forge's BiomeModifier has no toJson: Forge encodes this record with its codec, and this
		 * stub also omits modify, which adds the spawners to biomes.
		 */
		@Override
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "forge:add_spawns");
			json.add("biomes", biomesJson());
			JsonArray spawners = new JsonArray();
			for (MobSpawnSettings.SpawnerData spawner : this.spawners) {
				JsonObject entry = new JsonObject();
				entry.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(spawner.type).toString());
				entry.addProperty("weight", spawner.weight);
				entry.addProperty("minCount", spawner.minCount);
				entry.addProperty("maxCount", spawner.maxCount);
				spawners.add(entry);
			}
			json.add("spawners", spawners);
			return json;
		}

		private JsonElement biomesJson() {
			if (this.biomes.unwrapKey().isPresent()) {
				return new JsonPrimitive("#" + this.biomes.unwrapKey().get().location());
			}
			JsonArray ids = new JsonArray();
			this.biomes.forEach(biome -> ids.add(biome.unwrapKey().orElseThrow().m_135782_().toString()));
			return ids;
		}
	}
}
