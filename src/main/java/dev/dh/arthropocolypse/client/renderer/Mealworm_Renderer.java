/*
 * Draws mealworms with Mealworm_Model baked from its layer, one fixed texture and a 0.3 shadow
 * radius, scaling the model up before each draw.
 */
package dev.dh.arthropocolypse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.dh.arthropocolypse.client.model.Mealworm_Model;
import dev.dh.arthropocolypse.entity.Mealworm;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Mealworm_Renderer extends MobRenderer<Mealworm, Mealworm_Model<Mealworm>> {
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/mealworm.png");

    public Mealworm_Renderer (EntityRendererProvider.Context context) {
        super(context, new Mealworm_Model<>(context.m_174023_(Mealworm_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    protected void m_7546_(Mealworm entity, PoseStack poseStack, float partialTickTime) {
        // At 2.5 on all three axes, a model part 4 units long draws 10 units long, and the
        // proportions stay the same.
        poseStack.m_85841_(2.5f, 2.5f, 2.5f);
    }

    @Override
    public ResourceLocation m_5478_(Mealworm entity) {
        // Every mealworm shares this one texture.
        return TEXTURE;
    }
}
