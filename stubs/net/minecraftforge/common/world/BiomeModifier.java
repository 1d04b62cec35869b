// Plain stand-in for Forge's BiomeModifier (not the real game): only what the mod calls.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    // Stand-in: the modifier as its datapack JSON.
    JsonObject toJson();
}
