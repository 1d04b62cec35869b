/*
 * Draws the thrown mandible dagger on a plain EntityRenderer. It builds Mandible_Dagger_Model once
 * from its layer, and on each render call draws that model with TEXTURE before handing the same
 * arguments to the base class.
 */
package dev.dh.arthropocolypse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.client.model.Mandible_Dagger_Model;
import dev.dh.arthropocolypse.entity.projectile.MandibleDagger;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the thrown mandible dagger; draws Mandible_Dagger_Model with its texture.
 */
public class Mandible_Dagger_Renderer extends EntityRenderer<MandibleDagger> {
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/mandible_dagger.png");

    /**
     * Built once in the constructor from the layer under Mandible_Dagger_Model.LAYER_LOCATION and
     * reused for every dagger.
     */
    private final Mandible_Dagger_Model<MandibleDagger> model;

    public Mandible_Dagger_Renderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new Mandible_Dagger_Model<>(context.m_174023_(Mandible_Dagger_Model.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MandibleDagger entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Paired with the m_85836_ call after the draw. Between the two, the model draws with red,
        // green, blue and alpha all set to 1.0 and OverlayTexture.f_118083_ as the overlay.
        poseStack.m_85836_();
        VertexConsumer consumer = buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity)));
        this.model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // The base class call comes after the dagger is drawn and gets the unchanged arguments.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(MandibleDagger entity) {
        return TEXTURE;
    }
}
