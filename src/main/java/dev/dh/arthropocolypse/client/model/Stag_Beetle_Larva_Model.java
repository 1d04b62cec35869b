/*
 * Defines the stag beetle larva's mesh and animates it from the entity's state. createBodyLayer
 * builds a body box with two flat legs and a flat mandible as its children. The renderer bakes
 * that layer under LAYER_LOCATION and passes the root to the constructor, which finds "body" by
 * the same name. Each frame, m_6973_ rewrites part poses from the walk and idle clips, and m_7695_
 * draws the whole tree from the stored root.
 */
package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.client.animation.Stag_Beetle_Larva_Animation;
import dev.dh.arthropocolypse.entity.Stag_Beetle_Larva;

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

public class Stag_Beetle_Larva_Model <T extends Stag_Beetle_Larva> extends HierarchicalModel<T> {
	/**
	 * The renderer fetches the baked root with this same key, so the namespace, path and "main"
	 * layer name must match wherever createBodyLayer is registered.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new
			ResourceLocation("arthropocolypse", "stag_beetle_larva"), "main");

	private final ModelParts parts;

	public Stag_Beetle_Larva_Model(ModelPart root) {
		// The lookup uses the same "body" name that createBodyLayer gives the part.
		ModelPart body = root.m_171324_("body");

		this.parts = new ModelParts(root, body);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body box runs from x -2 to 2, y -4 to 0 and z -8 to 8, which makes it 4 wide, 4 tall
		// and 16 long, with its pivot at y 24.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -4.0F, -8.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Both legs are zero-height planes 2 by 6 with identical box offsets, and only the pivot x
		// (-0.75 here, 4.75 on the left) moves them to opposite sides; their texture origins also
		// differ, (4,0) here and (0,0) on the left.
		body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-3.0F, 0.0F, -7.0F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.75F, -0.25F, 0.0F));
		body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 0.0F, -7.0F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.75F, -0.25F, 0.0F));
		// The pivot is relative to the body, so the box z range 5 to 7 plus pivot -14.75 gives
		// -9.75 to -7.75. That overlaps the body's front face at -8 by 0.25 and sticks out 1.75
		// ahead of it.
		body.m_171599_("mandible", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-2.0F, -2.0F, 5.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.75F, -14.75F));
		// The texture sheet is 64 by 64, and every UV origin used above falls inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Every part is reset before the clips write new poses, so values from earlier frames do
		// not build up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

	// The walk clip is driven by limb swing and its amount, and the two 15f factors set how fast
	// and how strongly that movement plays.
	this.m_267799_(Stag_Beetle_Larva_Animation.WALK,pLimbSwing, pLimbSwingAmount, 15f, 15f);
		// The idle clip advances only while the entity's idleAnimationState is running, timed by
		// age in ticks at speed 1.
		this.m_233385_(pEntity.idleAnimationState, Stag_Beetle_Larva_Animation.IDLE, pAgeInTicks, 1f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		// Drawing the root also draws its children, so the legs and mandible come along with the
		// body, and the colour and alpha values pass through unchanged.
		this.parts.root().m_104306_(poseStack, buffer, packedLight, packedOverlay,red,green,blue,alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.parts.root();
	}

	/**
	 * Groups the root with the body part looked up in the constructor.
	 */
	private record ModelParts(ModelPart root, ModelPart body) {
	}

}
