/*
 * Builds and animates the client-side Mealworm model. createBodyLayer lays out one body bar with
 * two flat leg strips and a mandible on a 32x32 texture. The constructor keeps the baked root and
 * its "body" child. Each frame m_6973_ resets the parts and layers the walk and idle animations,
 * and m_7695_ then draws the tree from the root.
 */
package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.client.animation.Mealworm_Animation;
import dev.dh.arthropocolypse.entity.Mealworm;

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

public class Mealworm_Model<T extends Mealworm> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "mealworm"), "main");

	private final ModelParts parts;

	public Mealworm_Model(ModelPart root) {
		// The lookup is by string, so this name must match the "body" part declared in
		// createBodyLayer.
		ModelPart body = root.m_171324_("body");
		this.parts = new ModelParts(root, body);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1F, -2F, -7F,
				2F, 2F, 14F, new CubeDeformation(0F)), PartPose.m_171419_(0F, 24F, 0F));

		// Both legs have a height of 0, so each is a flat 1 by 5 strip rather than a solid box.
		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(2, 0).m_171488_(0F, 0F, -7F,
				1F, 0F, 5F, new CubeDeformation(0F)), PartPose.m_171419_(-1.75F, -0.25F, 0F));

		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0F, 0F, -7F,
				1F, 0F, 5F, new CubeDeformation(0F)), PartPose.m_171419_(0.75F, -0.25F, 0F));

		// The box starts 6 units along z from a pivot at z -13.75, so it spans z -7.75 to -6.75,
		// just past the body's end face at z -7.
		body.m_171599_("mandible", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1F, 0F, 6F,
				2F, 0F, 1F, new CubeDeformation(0F)), PartPose.m_171419_(0F, -0.25F, -13.75F));

		// 32 by 32 is the texture size the UV offsets above are laid out on.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every descendant of the root returns to its createBodyLayer pose first, so rotations
		// from the previous frame's animations do not pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The walk is driven by limbSwing and limbSwingAmount, with 15F for both scale arguments.
		// The idle clip follows, timed by the entity's idleAnimationState at ageInTicks.
		this.m_267799_(Mealworm_Animation.WALK, limbSwing, limbSwingAmount, 15F, 15F);
		this.m_233385_(entity.idleAnimationState, Mealworm_Animation.IDLE, ageInTicks, 1F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.parts.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.parts.root;
	}

	private record ModelParts(ModelPart root, ModelPart body) {
	}
}
