// Plain stand-in for Minecraft's LootContext (not the real game): only what the mod calls.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public enum EntityTarget {
        THIS,
        KILLER,
        DIRECT_KILLER,
        KILLER_PLAYER
    }
}
