/*
 * Builds the wharf roach's layer as a ground body whose children are two antennas and ten legs.
 * Each m_6973_ call applies Wharf_Roach_Animation's WALK and IDLE after the base class's work.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.client.animation.Wharf_Roach_Animation;
import dev.dh.arthropocolypse.entity.Wharf_Roach;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the wharf roach: a single "body" cube near the entity's size. The antennas
 * and the ten legs carry no cubes; they are there under the names Wharf_Roach_Animation moves.
 */
public class Wharf_Roach_Model<T extends Wharf_Roach> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "wharf_roach"), "main");

	public Wharf_Roach_Model(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The 8 by 4 by 10 body has its corner at (-4, -4, -5), so its front face is at z -5 and
		// its sides are at x -4 and 4.
		PartDefinition body = addGroundBody(meshdefinition, 8F, 4F, 10F);

		// Both antennas sit on the front face at y -3, one unit from the body's top face at -4.
		body.m_171599_("right_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1F, -3F, -5F));
		body.m_171599_("left_antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(1F, -3F, -5F));

		// i = 0 to 4 gives z -4, -2, 0, 2 and 4: five legs on each side face, named right_leg0 to
		// right_leg4 and left_leg0 to left_leg4.
		for (int i = 0; i < 5; i++) {
			body.m_171599_("right_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(-4F, -1F, -4F + 2F * i));
			body.m_171599_("left_leg" + i, CubeListBuilder.m_171558_(), PartPose.m_171419_(4F, -1F, -4F + 2F * i));
		}

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The base call runs first and calls m_233569_ on every part under the root. WALK then
		// gets limbSwing, limbSwingAmount and two 15s, and IDLE gets idleAnimationState and
		// ageInTicks.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.m_267799_(Wharf_Roach_Animation.WALK, limbSwing, limbSwingAmount, 15F, 15F);
		this.m_233385_(entity.idleAnimationState, Wharf_Roach_Animation.IDLE, ageInTicks, 1F);
	}
}
