/*
 * Gives the soldier ant model its layer key, arthropocolypse:soldier_ant with layer "main", and a
 * layer definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Soldier_Ant;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the soldier ant: a single "body" cube near the entity's size.
 */
public class Soldier_Ant_Model<T extends Soldier_Ant> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "soldier_ant"), "main");

	public Soldier_Ant_Model(ModelPart root) {
		super(root);
	}

	/**
	 * The corner sits at (-5, -9, -6.5) from the y 24 pivot, so the cube fills y 15 to 24 on a 64
	 * by 32 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(10F, 9F, 13F, 64, 32);
	}
}
