// Plain stand-in for Minecraft's LevelReader (not the real game): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    default boolean isEmptyBlock(BlockPos pos) {
        return this.m_8055_(pos).isAir();
    }

    default int getMinBuildHeight() {
        return -64;
    }

    default int getMaxBuildHeight() {
        return 320;
    }
}
