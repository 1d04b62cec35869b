/*
 * Draws each scarab with one Scarab_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Scarab_Model;
import dev.dh.arthropocolypse.entity.Scarab;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the scarab, with a shadow radius of 0.3.
 */
public class Scarab_Renderer extends MobRenderer<Scarab, Scarab_Model<Scarab>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/scarab.png, where the image must be.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/scarab.png");

    public Scarab_Renderer(EntityRendererProvider.Context context) {
        // The model's parts come from context.m_174023_ with Scarab_Model.LAYER_LOCATION.
        super(context, new Scarab_Model<>(context.m_174023_(Scarab_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Scarab entity) {
        // The entity is not looked at, so all scarabs share this texture.
        return TEXTURE;
    }
}
