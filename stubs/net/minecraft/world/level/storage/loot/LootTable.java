// Plain stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTable {
	public static Builder m_79147_() {
		return new Builder();
	}

	public static class Builder {
		private final List<LootPool.Builder> pools = new ArrayList<>();
		@Nullable
		private LootContextParamSet paramSet;
		@Nullable
		private ResourceLocation randomSequence;

		public Builder m_79161_(LootPool.Builder pool) {
			this.pools.add(pool);
			return this;
		}

		public Builder setParamSet(LootContextParamSet paramSet) {
			this.paramSet = paramSet;
			return this;
		}

		public Builder setRandomSequence(ResourceLocation randomSequence) {
			this.randomSequence = randomSequence;
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			// Minecraft leaves out "type" for its default all-parameters set, but this stub writes
			// any set that is not null.
			if (this.paramSet != null) {
				json.addProperty("type", LootContextParamSets.getKey(this.paramSet).toString());
			}
			if (!this.pools.isEmpty()) {
				JsonArray pools = new JsonArray();
				this.pools.forEach(pool -> pools.add(pool.toJson()));
				json.add("pools", pools);
			}
			if (this.randomSequence != null) {
				json.addProperty("random_sequence", this.randomSequence.toString());
			}
			return json;
		}
	}
}
