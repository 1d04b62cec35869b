// Plain stand-in for Minecraft's LootContextParamSet (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    LootContextParamSet() {
    }
}
