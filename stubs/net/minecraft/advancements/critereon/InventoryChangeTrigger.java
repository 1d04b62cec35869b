// Plain stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryChangeTrigger {
	static final ResourceLocation ID = new ResourceLocation("inventory_changed");

	public static class TriggerInstance implements CriterionTriggerInstance {
		private final ItemLike[] items;

		TriggerInstance(ItemLike[] items) {
			this.items = items;
		}

		public static TriggerInstance hasItems(ItemLike... items) {
			return new TriggerInstance(items);
		}

		@Override
		public ResourceLocation getCriterion() {
			return ID;
		}

		@Override
		public JsonObject serializeToJson() {
			// All items share one predicate here; Minecraft's hasItems gives each item its own
			// predicate entry.
			JsonArray names = new JsonArray();
			for (ItemLike item : this.items) {
				names.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
			}
			JsonObject predicate = new JsonObject();
			predicate.add("items", names);
			JsonArray predicates = new JsonArray();
			predicates.add(predicate);
			JsonObject json = new JsonObject();
			json.add("items", predicates);
			return json;
		}
	}
}
