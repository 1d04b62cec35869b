// Plain stand-in for Minecraft's InteractionHand (not the real game): only what the mod calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
