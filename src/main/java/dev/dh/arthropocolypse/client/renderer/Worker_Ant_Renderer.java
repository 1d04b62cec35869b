/*
 * Draws each worker ant with one Worker_Ant_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Worker_Ant_Model;
import dev.dh.arthropocolypse.entity.Worker_Ant;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the worker ant, with a shadow radius of 0.3.
 */
public class Worker_Ant_Renderer extends MobRenderer<Worker_Ant, Worker_Ant_Model<Worker_Ant>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/worker_ant.png, so the image must be at
     * that path.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/worker_ant.png");

    public Worker_Ant_Renderer(EntityRendererProvider.Context context) {
        // The model is built once per renderer, from the layer at Worker_Ant_Model.LAYER_LOCATION.
        super(context, new Worker_Ant_Model<>(context.m_174023_(Worker_Ant_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Worker_Ant entity) {
        // Every worker ant gets this one texture.
        return TEXTURE;
    }
}
