/*
 * Draws each soldier ant with one Soldier_Ant_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Soldier_Ant_Model;
import dev.dh.arthropocolypse.entity.Soldier_Ant;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the soldier ant, with a shadow radius of 0.3.
 */
public class Soldier_Ant_Renderer extends MobRenderer<Soldier_Ant, Soldier_Ant_Model<Soldier_Ant>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/soldier_ant.png, so the image must be at
     * that path.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/soldier_ant.png");

    public Soldier_Ant_Renderer(EntityRendererProvider.Context context) {
        // The model is built once per renderer, from the layer at
        // Soldier_Ant_Model.LAYER_LOCATION.
        super(context, new Soldier_Ant_Model<>(context.m_174023_(Soldier_Ant_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Soldier_Ant entity) {
        // Every soldier ant gets this one texture.
        return TEXTURE;
    }
}
