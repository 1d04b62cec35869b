package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.projectile.MandibleDagger;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the thrown mandible dagger: a single "body" cube, a blade along z.
 */
public class Mandible_Dagger_Model<T extends MandibleDagger> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "mandible_dagger"), "main");

	public Mandible_Dagger_Model(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// One 1 by 2 by 8 blade centred on the pivot, half a block long.
		addBody(meshdefinition, -0.5F, -1F, -4F, 1F, 2F, 8F, 0F);
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
}
