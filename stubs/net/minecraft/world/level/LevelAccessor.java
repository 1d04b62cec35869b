// Plain stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends EntityGetter, LevelTimeAccess, LevelWriter {
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	void levelEvent(@Nullable Player player, int type, BlockPos pos, int data);

	default void m_46796_(int type, BlockPos pos, int data) {
		this.levelEvent(null, type, pos, data);
	}

	void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context);

	default void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
		this.gameEvent(event, Vec3.atCenterOf(pos), context);
	}

	default void gameEvent(@Nullable Entity entity, GameEvent event, Vec3 pos) {
		this.gameEvent(event, pos, GameEvent.Context.of(entity));
	}
}
