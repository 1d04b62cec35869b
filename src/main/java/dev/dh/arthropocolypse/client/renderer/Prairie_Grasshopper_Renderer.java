/*
 * Draws each prairie grasshopper with a single Prairie_Grasshopper_Model built for this renderer
 * and one fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Prairie_Grasshopper_Model;
import dev.dh.arthropocolypse.entity.Prairie_Grasshopper;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the prairie grasshopper, with a shadow radius of 0.3.
 */
public class Prairie_Grasshopper_Renderer extends MobRenderer<Prairie_Grasshopper, Prairie_Grasshopper_Model<Prairie_Grasshopper>> {
    /**
     * Points to assets/arthropocolypse/textures/entity/prairie_grasshopper.png, where the image
     * has to be.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/prairie_grasshopper.png");

    public Prairie_Grasshopper_Renderer(EntityRendererProvider.Context context) {
        // The model is built once, from the layer at Prairie_Grasshopper_Model.LAYER_LOCATION.
        super(context, new Prairie_Grasshopper_Model<>(context.m_174023_(Prairie_Grasshopper_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Prairie_Grasshopper entity) {
        // The same texture is returned for every grasshopper, whatever its state.
        return TEXTURE;
    }
}
