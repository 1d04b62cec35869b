// Plain stand-in for Minecraft's HolderOwner (not the real game): only what the mod calls.
package net.minecraft.core;

public interface HolderOwner<T> {
}
