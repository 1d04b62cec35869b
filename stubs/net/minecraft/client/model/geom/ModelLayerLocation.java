// Plain stand-in for Minecraft's ModelLayerLocation (not the real game): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {

    public ResourceLocation getModel() {
        return this.model;
    }

    public String getLayer() {
        return this.layer;
    }

    @Override
    public String toString() {
        return this.model + "#" + this.layer;
    }
}
