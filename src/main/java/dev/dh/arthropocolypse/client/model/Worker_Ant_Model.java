/*
 * Gives the worker ant model its layer key, arthropocolypse:worker_ant with layer "main", and a
 * layer definition built by createSingleCubeLayer.
 */
package dev.dh.arthropocolypse.client.model;

import dev.dh.arthropocolypse.entity.Worker_Ant;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model for the worker ant: a single "body" cube near the entity's size.
 */
public class Worker_Ant_Model<T extends Worker_Ant> extends Placeholder_Model<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("arthropocolypse", "worker_ant"), "main");

	public Worker_Ant_Model(ModelPart root) {
		super(root);
	}

	/**
	 * The corner sits at (-4, -5, -5) from the y 24 pivot, so the cube fills y 19 to 24 on a 64 by
	 * 32 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		return createSingleCubeLayer(8F, 5F, 10F, 64, 32);
	}
}
