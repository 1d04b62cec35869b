package dev.dh.arthropocolypse.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.resources.ResourceLocation;

/**
 * Armour model for the gilded scale elytra: the humanoid parts plus a placeholder pair of wings
 * hanging off the body, so they follow it.
 */
public class Gilded_Scale_Elytra_Model<T extends LivingEntity> extends HumanoidModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "gilded_scale_elytra"), "main");

	public Gilded_Scale_Elytra_Model(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createLayer(CubeDeformation deformation) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(deformation, 0F);
		PartDefinition body = meshdefinition.m_171576_().m_171597_("body");

		// Each wing is 10 wide, 20 tall and 2 deep, tilted 15 degrees (0.2618) back and outward.
		body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10F, 0F, 0F,
				10F, 20F, 2F, deformation), PartPose.m_171423_(5F, 0F, 2F, 0.2618F, 0F, -0.2618F));

		body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(0F, 0F, 0F,
				10F, 20F, 2F, deformation), PartPose.m_171423_(-5F, 0F, 2F, 0.2618F, 0F, 0.2618F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
