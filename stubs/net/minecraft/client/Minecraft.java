// Plain stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private EntityModelSet entityModels;

	private Minecraft() {
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ItemRenderer m_91291_() {
		return this.itemRenderer;
	}

	public EntityModelSet m_167973_() {
		// Throws until setEntityModels is called; Minecraft's getter just returns its field.
		if (this.entityModels == null) {
			throw new IllegalStateException("No entity models baked yet");
		}
		return this.entityModels;
	}

	public void setEntityModels(EntityModelSet entityModels) {
		this.entityModels = entityModels;
	}
}
