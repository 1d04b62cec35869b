// Plain stand-in for Minecraft's DefaultRandomPos (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/**
 * Plain: a random spot on the mob's own level within the horizontal range; getPosAway keeps only
 * spots farther from the given position than the mob is now.
 */
public class DefaultRandomPos {
    @Nullable
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        return find(mob, horizontal, null);
    }

    @Nullable
    public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        return find(mob, horizontal, awayFrom);
    }

    @Nullable
    private static Vec3 find(PathfinderMob mob, int horizontal, @Nullable Vec3 awayFrom) {
        RandomSource random = mob.m_217043_();
        BlockPos origin = mob.m_20183_();
        for (int i = 0; i < 10; ++i) {
            int dx = random.m_188503_(2 * horizontal + 1) - horizontal;
            int dz = random.m_188503_(2 * horizontal + 1) - horizontal;
            if (dx == 0 && dz == 0) {
                continue;
            }
            Vec3 pos = new Vec3(origin.m_123341_() + dx + 0.5D, origin.m_123342_(), origin.m_123343_() + dz + 0.5D);
            if (awayFrom == null || distSqr(pos, awayFrom) > distSqr(mob.m_20182_(), awayFrom)) {
                return pos;
            }
        }
        return null;
    }

    private static double distSqr(Vec3 a, Vec3 b) {
        double dx = a.f_82479_ - b.f_82479_;
        double dy = a.f_82480_ - b.f_82480_;
        double dz = a.f_82481_ - b.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }
}
