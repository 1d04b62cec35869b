/*
 * Gives the stag beetle model its layer key, arthropocolypse:stag_beetle with layer "main", and a
 * layer definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Stag_Beetle;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the stag beetle: a single "body" cube near the entity's size.
 */
public class Stag_Beetle_Model<T extends Stag_Beetle> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "stag_beetle"), "main");

	public Stag_Beetle_Model(ModelPart root) {
		super(root);
	}

	/**
	 * The corner sits at (-8, -8, -9.5) from the y 24 pivot, so the cube fills y 16 to 24 on a 128
	 * by 64 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(16F, 8F, 19F, 128, 64);
	}
}
