/*
 * Gives the scarab model its layer key, arthropocolypse:scarab with layer "main", and a layer
 * definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Scarab;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the scarab: a single "body" cube near the entity's size.
 */
public class Scarab_Model<T extends Scarab> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "scarab"), "main");

	public Scarab_Model(ModelPart root) {
		super(root);
	}

	/**
	 * The corner sits at (-4, -3, -4) from the y 24 pivot, so this 8 by 3 by 8 cube fills only y
	 * 21 to 24.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(8F, 3F, 8F, 64, 32);
	}
}
