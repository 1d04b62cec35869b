/*
 * Draws ice crawlers with Ice_Crawler_Model baked from its layer, a single fixed texture and a
 * shadow radius of 0.3, scaling the model to 1.3 times its size before each draw.
 */
package dev.dh.arthropocolypse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.dh.arthropocolypse.client.model.Ice_Crawler_Model;
import dev.dh.arthropocolypse.entity.Ice_Crawler;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ice_Crawler_Renderer extends MobRenderer<Ice_Crawler, Ice_Crawler_Model<Ice_Crawler>> {
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("arthropocolypse", "textures/entity/ice_crawler.png");

    public Ice_Crawler_Renderer (EntityRendererProvider.Context context) {
        super(context, new Ice_Crawler_Model<>(context.m_174023_(Ice_Crawler_Model.LAYER_LOCATION)), 0.3f);
    }

    @Override
    protected void m_7546_(Ice_Crawler entity, PoseStack poseStack, float partialTickTime) {
        // Scaling the pose stack equally on all three axes makes the model 30% larger without
        // changing its proportions.
        poseStack.m_85841_(1.3f, 1.3f, 1.3f);
    }

    @Override
    public ResourceLocation m_5478_(Ice_Crawler entity) {
        // The same texture is returned for every ice crawler, whatever its state.
        return TEXTURE;
    }
}
