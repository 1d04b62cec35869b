/*
 * Draws stag beetle larvae with Stag_Beetle_Larva_Model built from the layer under its
 * LAYER_LOCATION, one fixed texture and a 0.3 shadow radius, scaling the model to 1.5 times its
 * size.
 */
package dev.dh.arthropocolypse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.dh.arthropocolypse.client.model.Stag_Beetle_Larva_Model;
import dev.dh.arthropocolypse.entity.Stag_Beetle_Larva;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Stag_Beetle_Larva_Renderer extends MobRenderer<Stag_Beetle_Larva, Stag_Beetle_Larva_Model<Stag_Beetle_Larva>> {
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/stag_beetle_larva.png");

    public Stag_Beetle_Larva_Renderer (EntityRendererProvider.Context context) {
        // The model's constructor expects this baked layer to contain a child named "body".
        super(context, new Stag_Beetle_Larva_Model<>(context.m_174023_(Stag_Beetle_Larva_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    protected void m_7546_(Stag_Beetle_Larva entity, PoseStack poseStack, float partialTickTime) {
        // At 1.5 on all axes, the model's 16-unit-long body box draws 24 units long.
        poseStack.m_85841_(1.5f, 1.5f, 1.5f);
    }

    @Override
    public ResourceLocation m_5478_(Stag_Beetle_Larva entity) {
        return TEXTURE;
    }
}
