package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.client.animation.Mealworm_Beetle_Animation;
import dev.dh.arthropocolypse.entity.Mealworm_Beetle;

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
 * Placeholder model for the mealworm beetle: a single "body" cube near the entity's size. The
 * head, antennas and legs carry no cubes; they are there under the names Mealworm_Beetle_Animation
 * moves.
 */
public class Mealworm_Beetle_Model<T extends Mealworm_Beetle> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("arthropocolypse", "mealworm_beetle"), "main");

    private final ModelParts parts;

    public Mealworm_Beetle_Model(ModelPart root) {
        ModelPart body = root.m_171324_("body");
        this.parts = new ModelParts(root, body, body.m_171324_("head"));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // One 10 by 6 by 13 cube centred on x and z, resting on the ground line at y 24.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5F, -6F, -6.5F,
                10F, 6F, 13F, new CubeDeformation(0F)), PartPose.m_171419_(0F, 24F, 0F));

        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, -3F, -6.5F));
        head.m_171599_("right_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, -1F, -1F));
        head.m_171599_("left_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, -1F, -1F));

        for (int i = 0; i < 3; i++) {
            body.m_171599_("right_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(-5F, -1F, -4F + 4F * i));
            body.m_171599_("left_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(5F, -1F, -4F + 4F * i));
        }

        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_267799_(Mealworm_Beetle_Animation.WALK, limbSwing, limbSwingAmount, 15F, 15F);
        this.m_233385_(entity.idleAnimationState, Mealworm_Beetle_Animation.IDLE, ageInTicks, 1F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.parts.root().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return this.parts.root();
    }

    private record ModelParts(ModelPart root, ModelPart body, ModelPart head) {
    }
}
