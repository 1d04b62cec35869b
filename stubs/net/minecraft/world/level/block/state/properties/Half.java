// Plain stand-in for Minecraft's Half (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public enum Half {
    TOP, BOTTOM
}
