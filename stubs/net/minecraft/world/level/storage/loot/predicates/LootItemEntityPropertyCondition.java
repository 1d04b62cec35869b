// Plain stand-in for Minecraft's LootItemEntityPropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Only writes JSON; Minecraft's version also tests the predicate against the targeted entity from
 * the loot context.
 */
public class LootItemEntityPropertyCondition implements LootItemCondition {
	final EntityPredicate predicate;
	final LootContext.EntityTarget entityTarget;

	LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget entityTarget) {
		this.predicate = predicate;
		this.entityTarget = entityTarget;
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:entity_properties");
		json.addProperty("entity", this.entityTarget.name().toLowerCase(Locale.ROOT));
		json.add("predicate", this.predicate.serializeToJson());
		return json;
	}

	public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
		return () -> new LootItemEntityPropertyCondition(predicate.build(), target);
	}
}
