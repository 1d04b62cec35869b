// Plain stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart f_102810_;
	public final ModelPart rightArm;
	public final ModelPart leftArm;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;

	public HumanoidModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.hat = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.rightArm = root.m_171324_("right_arm");
		this.leftArm = root.m_171324_("left_arm");
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
	}

	public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow.extend(0.5F)), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.0F + yOffset, 0.0F));
		// Unlike Minecraft's mesh, left_arm and left_leg are not mirrored here.
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.0F + yOffset, 0.0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-1.9F, 12.0F + yOffset, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(1.9F, 12.0F + yOffset, 0.0F));
		return mesh;
	}

	/**
	 * Only the head turns and the hat copies it; Minecraft's also swings the limbs and poses
	 * riding and crouching.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.hat.loadPose(this.head.storePose());
	}

	/**
	 * Draws every part at full size; Minecraft's rescales head and body for young entities.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : new ModelPart[]{this.head, this.hat, this.f_102810_, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg}) {
			part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
