package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.entity.Stag_Beetle;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the stag beetle: a single "body" cube near the entity's size.
 */
public class Stag_Beetle_Model<T extends Stag_Beetle> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("arthropocolypse", "stag_beetle"), "main");

    private final ModelParts parts;

    public Stag_Beetle_Model(ModelPart root) {
        this.parts = new ModelParts(root, root.m_171324_("body"));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // One 16 by 8 by 19 cube centred on x and z, resting on the ground line at y 24.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8F, -8F, -9.5F,
                16F, 8F, 19F, new CubeDeformation(0F)), PartPose.m_171419_(0F, 24F, 0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.parts.root().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return this.parts.root();
    }

    private record ModelParts(ModelPart root, ModelPart body) {
    }
}
