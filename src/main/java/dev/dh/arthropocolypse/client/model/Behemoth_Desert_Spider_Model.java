/*
 * Gives the behemoth desert spider model its layer key and layer definition;
 * Behemoth_Desert_Spider_Renderer builds the model from that key.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the behemoth desert spider: a single "body" cube near the entity's size.
 */
public class Behemoth_Desert_Spider_Model<T extends Behemoth_Desert_Spider> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "behemoth_desert_spider"), "main");

	public Behemoth_Desert_Spider_Model(ModelPart root) {
		super(root);
	}

	/**
	 * Halving 36 puts the corner at (-18, -26, -18). With the pivot at y 24, the cube spans y -2
	 * to 24 on a 256 by 128 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(36F, 26F, 36F, 256, 128);
	}
}
