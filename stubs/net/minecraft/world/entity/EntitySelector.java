// Plain stand-in for Minecraft's EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

public final class EntitySelector {
	/**
	 * Stored but never read here; Minecraft exposes them through getFilterFlag and getName.
	 */
	public static final Predicate<Entity> NO_SPECTATORS = e -> !e.m_5833_();
	public static final Predicate<Entity> f_20406_ = e -> !(e instanceof Player player) || !player.m_5833_() && !player.m_7500_();

	private EntitySelector() {
	}
}
