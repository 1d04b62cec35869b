// Plain stand-in for Minecraft's LootItemCondition (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    // Stand-in: the condition as the game's loot table JSON.
    JsonObject toJson();

    interface Builder {
        LootItemCondition build();
    }
}
