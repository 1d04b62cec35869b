// Plain stand-in for Minecraft's ComponentContents (not the real game): only what the mod calls.
package net.minecraft.network.chat;

public interface ComponentContents {
    // Stand-in: the plain text of these contents (the game visits them instead).
    String getText();
}
