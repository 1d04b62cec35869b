// Plain stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	/**
	 * These constants are plain objects; Minecraft creates its game events through register, which
	 * also adds them to the game event registry.
	 */
	public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);
	public static final GameEvent EAT = new GameEvent("eat", 16);
	public static final GameEvent ENTITY_DAMAGE = new GameEvent("entity_damage", 16);
	public static final GameEvent f_223707_ = new GameEvent("entity_die", 16);
	public static final GameEvent PROJECTILE_LAND = new GameEvent("projectile_land", 16);
	public static final GameEvent PROJECTILE_SHOOT = new GameEvent("projectile_shoot", 16);

	private final String name;
	private final int notificationRadius;

	public GameEvent(String name, int notificationRadius) {
		this.name = name;
		this.notificationRadius = notificationRadius;
	}

	@Override
	public String toString() {
		return "Game Event{ " + this.name + " , " + this.notificationRadius + "}";
	}

	public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
		public static Context of(@Nullable Entity entity) {
			return new Context(entity, null);
		}

		public static Context m_223722_(@Nullable BlockState state) {
			return new Context(null, state);
		}

		public static Context of(@Nullable Entity entity, @Nullable BlockState state) {
			return new Context(entity, state);
		}
	}
}
