/*
 * Builds the mealworm beetle's layer as a ground body whose children are a head, two antennas and
 * six legs. Each m_6973_ call applies Mealworm_Beetle_Animation's WALK and IDLE after the base
 * class's work.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.client.animation.Mealworm_Beetle_Animation;
import dev.dh.arthropocolypse.entity.Mealworm_Beetle;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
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
public class Mealworm_Beetle_Model<T extends Mealworm_Beetle> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "mealworm_beetle"), "main");

	public Mealworm_Beetle_Model(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The 10 by 6 by 13 body has its corner at (-5, -6, -6.5), so its front face is at z -6.5
		// and its sides are at x -5 and 5.
		PartDefinition body = addGroundBody(meshdefinition, 10F, 6F, 13F);

		// Offsets are measured from the body pivot, which puts the head on the front face, halfway
		// up the body; the antennas below are offset from the head.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, -3F, -6.5F));
		head.m_171599_("right_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, -1F, -1F));
		head.m_171599_("left_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, -1F, -1F));

		// i = 0, 1 and 2 gives z -4, 0 and 4: three legs on each side face, named right_leg0 to
		// right_leg2 and left_leg0 to left_leg2.
		for (int i = 0; i < 3; i++) {
			body.m_171599_("right_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(-5F, -1F, -4F + 4F * i));
			body.m_171599_("left_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(5F, -1F, -4F + 4F * i));
		}

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The base call runs first and calls m_233569_ on every part under the root; WALK and IDLE
		// are applied only after it.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.m_267799_(Mealworm_Beetle_Animation.WALK, limbSwing, limbSwingAmount, 15F, 15F);
		this.m_233385_(entity.idleAnimationState, Mealworm_Beetle_Animation.IDLE, ageInTicks, 1F);
	}
}
