/*
 * Gives the field cricket model its layer key and layer definition; Field_Cricket_Renderer builds
 * the model from that key.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Field_Cricket;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the field cricket: a single "body" cube near the entity's size.
 */
public class Field_Cricket_Model<T extends Field_Cricket> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "field_cricket"), "main");

	public Field_Cricket_Model(ModelPart root) {
		super(root);
	}

	/**
	 * The corner sits at (-4, -6, -5) below the y 24 pivot, giving an 8 by 6 by 10 cube over y 18
	 * to 24 on a 64 by 32 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(8F, 6F, 10F, 64, 32);
	}
}
