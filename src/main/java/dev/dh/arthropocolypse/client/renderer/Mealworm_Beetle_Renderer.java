/*
 * Draws each mealworm beetle with one Mealworm_Beetle_Model and a single fixed texture.
 */
package dev.dh.arthropocolypse.client.renderer;

import dev.dh.arthropocolypse.client.model.Mealworm_Beetle_Model;
import dev.dh.arthropocolypse.entity.Mealworm_Beetle;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the mealworm beetle, with a shadow radius of 0.3.
 */
public class Mealworm_Beetle_Renderer extends MobRenderer<Mealworm_Beetle, Mealworm_Beetle_Model<Mealworm_Beetle>> {
    /**
     * Resolves to assets/arthropocolypse/textures/entity/mealworm_beetle.png, so the image must
     * sit at that path in the resources.
     */
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/mealworm_beetle.png");

    public Mealworm_Beetle_Renderer(EntityRendererProvider.Context context) {
        // The model's parts come from context.m_174023_ with the model's own LAYER_LOCATION.
        super(context, new Mealworm_Beetle_Model<>(context.m_174023_(Mealworm_Beetle_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Mealworm_Beetle entity) {
        // The entity argument is ignored, so every beetle looks the same.
        return TEXTURE;
    }
}
