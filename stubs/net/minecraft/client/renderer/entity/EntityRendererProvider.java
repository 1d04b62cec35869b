// Plain stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet modelSet;
		private final ItemRenderer itemRenderer;

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
			// Minecraft's context receives the item renderer as an argument instead of reading it
			// here.
			this.itemRenderer = Minecraft.m_91087_().m_91291_();
			Minecraft.m_91087_().setEntityModels(modelSet);
		}

		public ModelPart m_174023_(ModelLayerLocation location) {
			return this.modelSet.m_171103_(location);
		}

		public ItemRenderer getItemRenderer() {
			return this.itemRenderer;
		}
	}
}
