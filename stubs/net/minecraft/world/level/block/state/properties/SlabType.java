// Plain stand-in for Minecraft's SlabType (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
    TOP, BOTTOM, DOUBLE
}
