// Plain stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
