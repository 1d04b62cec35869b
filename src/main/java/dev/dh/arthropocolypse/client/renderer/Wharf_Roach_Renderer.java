/*
 * Draws each wharf roach with one Wharf_Roach_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Wharf_Roach_Model;
import dev.dh.arthropocolypse.entity.Wharf_Roach;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the wharf roach, with a shadow radius of 0.3.
 */
public class Wharf_Roach_Renderer extends MobRenderer<Wharf_Roach, Wharf_Roach_Model<Wharf_Roach>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/wharf_roach.png, so the image must be at
     * that path.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/wharf_roach.png");

    public Wharf_Roach_Renderer(EntityRendererProvider.Context context) {
        // The model is built once per renderer, from the layer at
        // Wharf_Roach_Model.LAYER_LOCATION.
        super(context, new Wharf_Roach_Model<>(context.m_174023_(Wharf_Roach_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Wharf_Roach entity) {
        // Every wharf roach gets this one texture.
        return TEXTURE;
    }
}
