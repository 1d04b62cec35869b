// Plain stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

public class LootContext {
	public enum EntityTarget {
		THIS,
		KILLER,
		DIRECT_KILLER,
		KILLER_PLAYER
	}
}
