// Plain stand-in for Minecraft's NumberProvider (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    // Stand-in: the provider as the game's loot table JSON.
    JsonElement toJson();
}
