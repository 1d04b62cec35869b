// Plain stand-in for Minecraft's Tag (not the real game): only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();

    String getAsString();
}
