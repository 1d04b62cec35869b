// Plain stand-in for Minecraft's PlayerRideable (not the real game): only what the mod calls.
package net.minecraft.world.entity;

public interface PlayerRideable {
}
