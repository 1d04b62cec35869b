/*
 * Gives the ice crawler model its layer key, arthropocolypse:ice_crawler with layer "main", and a
 * layer definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Ice_Crawler;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the ice crawler: a single "body" cube near the entity's size.
 */
public class Ice_Crawler_Model<T extends Ice_Crawler> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "ice_crawler"), "main");

	public Ice_Crawler_Model(ModelPart root) {
		super(root);
	}

	/**
	 * A 12-unit cube with its corner at (-6, -12, -6) from the y 24 pivot, so it fills y 12 to 24
	 * on a 64 by 32 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(12F, 12F, 12F, 64, 32);
	}
}
