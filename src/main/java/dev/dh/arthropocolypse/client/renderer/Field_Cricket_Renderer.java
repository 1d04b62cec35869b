/*
 * Draws the field cricket through MobRenderer. It uses a Field_Cricket_Model built from the layer
 * under that model's LAYER_LOCATION, and one fixed texture for every entity.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Field_Cricket_Model;
import dev.dh.arthropocolypse.entity.Field_Cricket;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the field cricket, with a shadow radius of 0.3.
 */
public class Field_Cricket_Renderer extends MobRenderer<Field_Cricket, Field_Cricket_Model<Field_Cricket>> {
    /**
     * Namespace arthropocolypse, path textures/entity/field_cricket.png; m_5478_ returns it for
     * every cricket.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/field_cricket.png");

    public Field_Cricket_Renderer(EntityRendererProvider.Context context) {
        // The model is built once here, from the part context.m_174023_ returns for the model's
        // LAYER_LOCATION, and all crickets share it.
        super(context, new Field_Cricket_Model<>(context.m_174023_(Field_Cricket_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Field_Cricket entity) {
        return TEXTURE;
    }
}
