/*
 * Draws the behemoth desert spider through MobRenderer. It uses a Behemoth_Desert_Spider_Model
 * built from the layer under that model's LAYER_LOCATION, and one fixed texture for every entity.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Behemoth_Desert_Spider_Model;
import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the behemoth desert spider, with a shadow radius of 0.3.
 */
public class Behemoth_Desert_Spider_Renderer extends MobRenderer<Behemoth_Desert_Spider, Behemoth_Desert_Spider_Model<Behemoth_Desert_Spider>> {
    /**
     * Namespace arthropocolypse, path textures/entity/behemoth_desert_spider.png; m_5478_ returns
     * it whatever the entity's state.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/behemoth_desert_spider.png");

    public Behemoth_Desert_Spider_Renderer(EntityRendererProvider.Context context) {
        // The model is built once here, from the part context.m_174023_ returns for the model's
        // LAYER_LOCATION, and every entity this renderer draws shares it.
        super(context, new Behemoth_Desert_Spider_Model<>(context.m_174023_(Behemoth_Desert_Spider_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Behemoth_Desert_Spider entity) {
        return TEXTURE;
    }
}
