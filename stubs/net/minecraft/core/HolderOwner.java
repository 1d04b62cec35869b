// Plain stand-in for Minecraft's HolderOwner.
package net.minecraft.core;

public interface HolderOwner<T> {
}
