// Plain stand-in for Minecraft's StringRepresentable (not the real game): only what the mod calls.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
