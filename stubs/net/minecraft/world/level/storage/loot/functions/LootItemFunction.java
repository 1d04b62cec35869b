// Plain stand-in for Minecraft's LootItemFunction (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    // Stand-in: the function as the game's loot table JSON.
    JsonObject toJson();

    interface Builder {
        LootItemFunction build();
    }
}
