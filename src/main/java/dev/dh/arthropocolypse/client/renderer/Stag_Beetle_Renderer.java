/*
 * Draws each stag beetle with one Stag_Beetle_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Stag_Beetle_Model;
import dev.dh.arthropocolypse.entity.Stag_Beetle;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the stag beetle, with a shadow radius of 0.3.
 */
public class Stag_Beetle_Renderer extends MobRenderer<Stag_Beetle, Stag_Beetle_Model<Stag_Beetle>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/stag_beetle.png, so the image must be at
     * that path.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/stag_beetle.png");

    public Stag_Beetle_Renderer(EntityRendererProvider.Context context) {
        // The model is built once per renderer, from the layer at
        // Stag_Beetle_Model.LAYER_LOCATION.
        super(context, new Stag_Beetle_Model<>(context.m_174023_(Stag_Beetle_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Stag_Beetle entity) {
        // Every stag beetle gets this one texture.
        return TEXTURE;
    }
}
