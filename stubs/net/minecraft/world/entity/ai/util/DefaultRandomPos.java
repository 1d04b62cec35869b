// Plain stand-in for Minecraft's DefaultRandomPos.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Plain: a random spot within the horizontal range where a mob can stand (a free block over a
 * solid one), at the height nearest the mob's own within the vertical range; getPosAway keeps
 * only spots farther from the given position than the mob is now.
 */
public class DefaultRandomPos {
	@Nullable
	public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
		return find(mob, horizontal, vertical, null);
	}

	@Nullable
	public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
		return find(mob, horizontal, vertical, awayFrom);
	}

	@Nullable
	private static Vec3 find(PathfinderMob mob, int horizontal, int vertical, @Nullable Vec3 awayFrom) {
		RandomSource random = mob.m_217043_();
		BlockPos origin = mob.m_20183_();
		for (int i = 0; i < 10; ++i) {
			int dx = random.m_188503_(2 * horizontal + 1) - horizontal;
			int dz = random.m_188503_(2 * horizontal + 1) - horizontal;
			if (dx == 0 && dz == 0) {
				continue;
			}
			Integer y = standingY(mob.m_9236_(), origin.m_123341_() + dx, origin.m_123342_(), origin.m_123343_() + dz, vertical);
			if (y == null) {
				continue;
			}
			Vec3 pos = new Vec3(origin.m_123341_() + dx + 0.5D, y, origin.m_123343_() + dz + 0.5D);
			if (awayFrom == null || distSqr(pos, awayFrom) > distSqr(mob.m_20182_(), awayFrom)) {
				return pos;
			}
		}
		return null;
	}

	@Nullable
	private static Integer standingY(Level level, int x, int y, int z, int vertical) {
		for (int d = 0; d <= vertical; d++) {
			for (int at : new int[] {y - d, y + d}) {
				if (!solid(level, new BlockPos(x, at, z)) && solid(level, new BlockPos(x, at - 1, z))) {
					return at;
				}
			}
		}
		return null;
	}

	private static boolean solid(Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return !state.isAir() && state.getFluidState().isEmpty();
	}

	private static double distSqr(Vec3 a, Vec3 b) {
		double dx = a.f_82479_ - b.f_82479_;
		double dy = a.f_82480_ - b.f_82480_;
		double dz = a.f_82481_ - b.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}
}
