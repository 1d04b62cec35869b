// Plain stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public static class Builder {
		@Nullable
		private ResourceLocation parentId;
		private AdvancementRewards rewards = new AdvancementRewards.Builder().build();
		private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
		private RequirementsStrategy requirementsStrategy = RequirementsStrategy.AND;
		private final boolean sendsTelemetryEvent;

		Builder(boolean sendsTelemetryEvent) {
			this.sendsTelemetryEvent = sendsTelemetryEvent;
		}

		public static Builder recipeAdvancement() {
			return new Builder(false);
		}

		public Builder parent(ResourceLocation parentId) {
			this.parentId = parentId;
			return this;
		}

		public Builder rewards(AdvancementRewards.Builder rewards) {
			this.rewards = rewards.build();
			return this;
		}

		public Builder addCriterion(String name, CriterionTriggerInstance criterion) {
			if (this.criteria.containsKey(name)) {
				throw new IllegalArgumentException("Duplicate criterion " + name);
			}
			this.criteria.put(name, criterion);
			return this;
		}

		public Map<String, CriterionTriggerInstance> getCriteria() {
			return this.criteria;
		}

		public Builder requirements(RequirementsStrategy strategy) {
			this.requirementsStrategy = strategy;
			return this;
		}

		/**
		 * Writes no display entry; Minecraft's builder adds one when a display is set.
		 */
		public JsonObject serializeToJson() {
			JsonObject json = new JsonObject();
			if (this.parentId != null) {
				json.addProperty("parent", this.parentId.toString());
			}
			JsonObject criteria = new JsonObject();
			this.criteria.forEach((name, criterion) -> {
				JsonObject entry = new JsonObject();
				entry.addProperty("trigger", criterion.getCriterion().toString());
				entry.add("conditions", criterion.serializeToJson());
				criteria.add(name, entry);
			});
			json.add("criteria", criteria);
			JsonArray requirements = new JsonArray();
			for (String[] group : this.requirementsStrategy.createRequirements(this.criteria.keySet())) {
				JsonArray names = new JsonArray();
				for (String name : group) {
					names.add(name);
				}
				requirements.add(names);
			}
			json.add("requirements", requirements);
			json.add("rewards", this.rewards.serializeToJson());
			json.addProperty("sends_telemetry_event", this.sendsTelemetryEvent);
			return json;
		}
	}
}
