// Plain stand-in for Minecraft's WallSide (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public enum WallSide {
    NONE, LOW, TALL
}
