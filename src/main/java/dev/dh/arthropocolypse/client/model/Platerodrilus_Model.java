/*
 * Builds and animates the client-side Platerodrilus model as a jointed chain of segments on a
 * 128x128 texture. body0 is the top segment. It carries body1 (saddle, two three-piece leg pairs,
 * and body2 with bridle and head), body3 (body4 and ten flat legs) and a two-piece leg pair of its
 * own. The constructor keeps the baked root, body0 and the head. Each frame m_6973_ resets all
 * parts, aims the head, layers the walk and idle animations, then sets saddle gear visibility and
 * the m_21825_ pose. m_7695_ draws the whole tree from the root.
 */
package dev.dh.arthropocolypse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.dh.arthropocolypse.client.animation.Platerodrilus_Animation;
import dev.dh.arthropocolypse.entity.Platerodrilus;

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

public class Platerodrilus_Model<T extends Platerodrilus> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "platerodrilus"), "main");

	private final ModelParts parts;

	public Platerodrilus_Model(ModelPart root) {
		ModelPart body = root.m_171324_("body0");
		// The head is reached through body1 and body2 because it is nested under them in
		// createBodyLayer. Renaming or re-parenting any of these parts there breaks this chain.
		this.parts = new ModelParts(root, body, body.m_171324_("body1").m_171324_("body2").m_171324_("head"));
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Child poses are relative to their parent, so this y 17 offset and -0.2618 rad (about
		// -15°) pitch move and tilt every other segment. The six-number pose gives an offset then
		// a rotation, while the three-number form used elsewhere gives only an offset.
		PartDefinition body0 = partdefinition.m_171599_("body0", CubeListBuilder.m_171558_().m_171514_(28, 21).m_171488_(-8F, -1F, -4F,
				16F, 1F, 7F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 17F, 2F, -0.2618F, 0F, 0F));

		// body1 pivots at z -3 from body0 and adds a slight pitch of -0.0436 rad, about -2.5°.
		PartDefinition body1 = body0.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-9F, -1F, -7F,
				18F, 2F, 7F, new CubeDeformation(0F)), PartPose.m_171423_(0F, -0.25F, -3F, -0.0436F, 0F, 0F));

		// The saddle is 19 wide against body1's 18. It always exists in the mesh, but m_6973_ sets
		// its visibility each frame from isSaddled().
		body1.m_171599_("saddle", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.5F, 0.5F, -6F,
				19F, 3F, 9F, new CubeDeformation(0F)), PartPose.m_171419_(0F, -1.75F, 1F));

		PartDefinition body2 = body1.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(35, 29).m_171488_(-6F, -1.5F, -7F,
				12F, 2F, 7F, new CubeDeformation(0F)), PartPose.m_171423_(0F, -0.25F, -6F, 0.1745F, 0F, 0F));

		// The bridle is a sibling of the head under body2, not its child, so the head-look
		// rotation does not turn it.
		body2.m_171599_("bridle", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-4F, -9.5F, -14.5F,
				8F, 3F, 8F, new CubeDeformation(0F)), PartPose.m_171419_(0F, 7.5F, 7F));

		PartDefinition head = body2.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-2F, -1F, -2F,
				3F, 2F, 3F, new CubeDeformation(0F)), PartPose.m_171423_(0.5F, 0.5F, -7F, 0.1745F, 0F, 0F));

		// The antennas have zero width, making them flat planes. They are yawed ±0.1745 rad (about
		// 10°) as mirror images.
		head.m_171599_("left_antenna", CubeListBuilder.m_171558_().m_171514_(24, 39).m_171488_(-0.5F, -2F, -3F,
				0F, 2F, 3F, new CubeDeformation(0F)), PartPose.m_171423_(1.5F, 0F, -2F, 0F, -0.1745F, 0F));

		head.m_171599_("right_antenna", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0F, -2F, -3F,
				0F, 2F, 3F, new CubeDeformation(0F)), PartPose.m_171423_(-1.5F, 0F, -2F, 0F, 0.1745F, 0F));

		// Each real leg is a three-part chain. For this leg, -0.3491 + 2.0944 - 2.0944 leaves the
		// tip piece at the same -0.3491 roll as the top piece. The left leg negates every x offset
		// and roll.
		PartDefinition right_real_leg0_0 = body1.m_171599_("right_real_leg0_0", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-0.8794F, 0.017F, -1F,
				2F, 5F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.8706F, 0.733F, -5F, 0F, 0F, -0.3491F));

		PartDefinition right_real_leg0_1 = right_real_leg0_0.m_171599_("right_real_leg0_1", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-0.3794F, 0.017F, 0F,
				1F, 7F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, -0.5F, 0F, 0F, 2.0944F));

		right_real_leg0_1.m_171599_("right_real_leg0_2", CubeListBuilder.m_171558_().m_171514_(12, 21).m_171488_(-0.8794F, 0.017F, 0.5F,
				1F, 7F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 6F, 0F, 0F, 0F, -2.0944F));

		PartDefinition left_real_leg0_0 = body1.m_171599_("left_real_leg0_0", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-1.1206F, 0.017F, -1F,
				2F, 5F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.8706F, 0.733F, -5F, 0F, 0F, 0.3491F));

		PartDefinition left_real_leg0_1 = left_real_leg0_0.m_171599_("left_real_leg0_1", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-0.6206F, 0.017F, 0F,
				1F, 7F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, -0.5F, 0F, 0F, -2.0944F));

		left_real_leg0_1.m_171599_("left_real_leg0_2", CubeListBuilder.m_171558_().m_171514_(12, 21).m_171488_(-0.1206F, 0.017F, 0.5F,
				1F, 7F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 6F, 0F, 0F, 0F, 2.0944F));

		// For this pair the lower rolls do not cancel. 1.789 - 1.2217 leaves the right tip rolled
		// 0.5673 rad relative to right_real_leg1_0, and the left leg mirrors it.
		PartDefinition right_real_leg1_0 = body1.m_171599_("right_real_leg1_0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1F, 0F, -1F,
				2F, 5F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-3F, 0.25F, -1F, 0F, 0F, -0.0873F));

		PartDefinition right_real_leg1_1 = right_real_leg1_0.m_171599_("right_real_leg1_1", CubeListBuilder.m_171558_().m_171514_(28, 21).m_171488_(-0.5F, 0F, 0F,
				1F, 6F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, -0.5F, 0F, 0F, 1.789F));

		right_real_leg1_1.m_171599_("right_real_leg1_2", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-0.5F, 0F, 0.5F,
				1F, 6F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 5F, 0F, 0F, 0F, -1.2217F));

		PartDefinition left_real_leg1_0 = body1.m_171599_("left_real_leg1_0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1F, 0F, -1F,
				2F, 5F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(3F, 0.25F, -1F, 0F, 0F, 0.0873F));

		PartDefinition left_real_leg1_1 = left_real_leg1_0.m_171599_("left_real_leg1_1", CubeListBuilder.m_171558_().m_171514_(28, 21).m_171488_(-0.5F, 0F, 0F,
				1F, 6F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, -0.5F, 0F, 0F, -1.789F));

		left_real_leg1_1.m_171599_("left_real_leg1_2", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-0.5F, 0F, 0.5F,
				1F, 6F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 5F, 0F, 0F, 0F, 1.2217F));

		// body3 hangs off body0 at z 3 with a slab 14 long in +z. body4 and the flat legs below
		// are placed along that length.
		PartDefinition body3 = body0.m_171599_("body3", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-3.5F, -0.5F, 0F,
				7F, 1F, 14F, new CubeDeformation(0F)), PartPose.m_171419_(0F, -0.5F, 3F));

		body3.m_171599_("body4", CubeListBuilder.m_171558_().m_171514_(24, 38).m_171488_(-2.5F, -1F, 0F,
				5F, 1F, 3F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 0F, 13F, 0.3491F, 0F, 0F));

		// The five right legs differ only in UV and z offset. They step 3 units (2, 5, 8, 11, 14)
		// along body3, each rolled 0.5236 rad (30°).
		body3.m_171599_("right_leg0", CubeListBuilder.m_171558_().m_171514_(38, 40).m_171488_(-5F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.5F, 0F, 2F, 0F, 0F, 0.5236F));

		body3.m_171599_("right_leg1", CubeListBuilder.m_171558_().m_171514_(22, 36).m_171488_(-5F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.5F, 0F, 5F, 0F, 0F, 0.5236F));

		body3.m_171599_("right_leg2", CubeListBuilder.m_171558_().m_171514_(35, 38).m_171488_(-5F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.5F, 0F, 8F, 0F, 0F, 0.5236F));

		body3.m_171599_("right_leg3", CubeListBuilder.m_171558_().m_171514_(26, 33).m_171488_(-5F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.5F, 0F, 11F, 0F, 0F, 0.5236F));

		body3.m_171599_("right_leg4", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-5F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(-2.5F, 0F, 14F, 0F, 0F, 0.5236F));

		// The left legs mirror the right: the box starts at x 0 instead of -5, the pivot is at x
		// +2.5 and the roll is negated, so they splay to the other side.
		body3.m_171599_("left_leg0", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(0F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.5F, 0F, 2F, 0F, 0F, -0.5236F));

		body3.m_171599_("left_leg1", CubeListBuilder.m_171558_().m_171514_(26, 31).m_171488_(0F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.5F, 0F, 5F, 0F, 0F, -0.5236F));

		body3.m_171599_("left_leg2", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(0F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.5F, 0F, 8F, 0F, 0F, -0.5236F));

		body3.m_171599_("left_leg3", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(0F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.5F, 0F, 11F, 0F, 0F, -0.5236F));

		body3.m_171599_("left_leg4", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(0F, -0.25F, -1F,
				5F, 0F, 2F, new CubeDeformation(0F)), PartPose.m_171423_(2.5F, 0F, 14F, 0F, 0F, -0.5236F));

		// This pair hangs from body0 directly, pitched 0.5236 rad and rolled ±0.1745. Its second
		// piece is a zero-depth plane rolled a further ±1.0472 rad (60°).
		PartDefinition right_real_leg2_0 = body0.m_171599_("right_real_leg2_0", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1F, 0F, 0F,
				2F, 5F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(-3F, 0F, -1F, 0.5236F, 0F, -0.1745F));

		right_real_leg2_0.m_171599_("right_real_leg2_1", CubeListBuilder.m_171558_().m_171514_(38, 29).m_171488_(-1F, 0F, 0.5F,
				2F, 5F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, 0F, 0F, 0F, 1.0472F));

		PartDefinition left_real_leg2_0 = body0.m_171599_("left_real_leg2_0", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1F, 0F, 0F,
				2F, 5F, 1F, new CubeDeformation(0F)), PartPose.m_171423_(3F, 0F, -1F, 0.5236F, 0F, 0.1745F));

		left_real_leg2_0.m_171599_("left_real_leg2_1", CubeListBuilder.m_171558_().m_171514_(38, 29).m_171488_(-1F, 0F, 0.5F,
				2F, 5F, 0F, new CubeDeformation(0F)), PartPose.m_171423_(0F, 4F, 0F, 0F, 0F, -1.0472F));

		// 128 by 128 is the texture size that all the UV offsets above index into.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part returns to its createBodyLayer pose before anything below writes to it, so no
		// rotation from the last frame survives.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		boolean saddled = entity.isSaddled();
		// The head's look angles are assigned first, and the walk and idle keyframes are applied
		// after them.
		this.animateHeadLookTarget(netHeadYaw, headPitch);
		// Both scale arguments are 2.5F here, against 15F in the Mealworm model.
		this.m_267799_(Platerodrilus_Animation.WALK, limbSwing, limbSwingAmount, 2.5F, 2.5F);
		this.m_233385_(entity.idleAnimationState, Platerodrilus_Animation.IDLE, ageInTicks, 1F);

		// The saddle and bridle are looked up by name on every call. Their f_104207_ flag is set
		// to the saddled state, so the two appear and disappear together.
		parts.body.m_171324_("body1").m_171324_("saddle").f_104207_ = saddled;
		parts.body.m_171324_("body1").m_171324_("body2").m_171324_("bridle").f_104207_ = saddled;

		// When entity.m_21825_() is true, body2's pitch is overwritten with 0.7853982 rad (45°).
		// Because this runs after the animations, it wins over any animated body2 pitch for that
		// frame, and the next call's reset clears it.
		if (entity.m_21825_())
			parts.body.m_171324_("body1").m_171324_("body2").f_104203_ = 0.7853982F;
	}

	/**
	 * Converts degrees to radians for the head alone. For example, a netHeadYaw of 90 gives 90 ×
	 * π/180 ≈ 1.5708 on f_104204_, while the pitch goes to f_104203_. No clamping is applied.
	 */
	private void animateHeadLookTarget(float yawDegrees, float pitchDegrees) {
		this.parts.head.f_104203_ = pitchDegrees * (float) (Math.PI / 180.0);
		this.parts.head.f_104204_ = yawDegrees * (float) (Math.PI / 180.0);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root covers every part built in createBodyLayer, with whatever poses and
		// visibility m_6973_ left on them.
		this.parts.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.parts.root;
	}

	/**
	 * The head is resolved once in the constructor rather than by name each frame, unlike the
	 * saddle and bridle lookups in m_6973_.
	 */
	private record ModelParts(ModelPart root, ModelPart body, ModelPart head) {
	}
}
