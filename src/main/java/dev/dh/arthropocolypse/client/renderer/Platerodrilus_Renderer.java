/*
 * Draws Platerodrilus entities with their model baked from its layer, one fixed texture and a 0.3
 * shadow radius, doubling the model's size before each draw.
 */
package dev.dh.arthropocolypse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.dh.arthropocolypse.client.model.Platerodrilus_Model;
import dev.dh.arthropocolypse.entity.Platerodrilus;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Platerodrilus_Renderer extends MobRenderer<Platerodrilus, Platerodrilus_Model<Platerodrilus>>{

    public static final ResourceLocation TEXTURE = new ResourceLocation("arthropocolypse", "textures/entity/platerodrilus.png");

    public Platerodrilus_Renderer(EntityRendererProvider.Context context) {
        super(context, new Platerodrilus_Model<>(context.m_174023_(Platerodrilus_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    protected void m_7546_(Platerodrilus entity, PoseStack poseStack, float partialTickTime) {
        // A uniform factor of 2.0 doubles every dimension of the model while keeping its
        // proportions.
        poseStack.m_85841_(2.0f, 2.0f, 2.0f);
    }

    @Override
    public ResourceLocation m_5478_(Platerodrilus entity) {
        // The texture does not vary with entity state.
        return TEXTURE;
    }
}
