// Plain stand-in for Minecraft's ItemRenderer (not the real game): only what the mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
