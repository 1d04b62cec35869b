/*
 * Gives the prairie grasshopper model its layer key, arthropocolypse:prairie_grasshopper with
 * layer "main", and a layer definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Prairie_Grasshopper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the prairie grasshopper: a single "body" cube near the entity's size.
 */
public class Prairie_Grasshopper_Model<T extends Prairie_Grasshopper> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "prairie_grasshopper"), "main");

	public Prairie_Grasshopper_Model(ModelPart root) {
		super(root);
	}

	/**
	 * Half of the odd depth 11 gives a fractional corner at (-4, -5, -5.5); the cube fills y 19 to
	 * 24 on a 64 by 32 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(8F, 5F, 11F, 64, 32);
	}
}
