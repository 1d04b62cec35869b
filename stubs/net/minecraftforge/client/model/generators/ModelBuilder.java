// Plain stand-in for Forge's ModelBuilder.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
	protected ModelFile parent;
	protected final Map<String, String> textures = new LinkedHashMap<>();
	protected final ExistingFileHelper existingFileHelper;

	protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
		super(outputLocation);
		this.existingFileHelper = existingFileHelper;
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}

	@Override
	protected boolean exists() {
		return true;
	}

	public T parent(ModelFile parent) {
		parent.assertExistence();
		this.parent = parent;
		return self();
	}

	public T texture(String key, ResourceLocation texture) {
		if (!this.existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
			throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
		}
		this.textures.put(key, texture.toString());
		return self();
	}

	/**
	 * Writes only parent and textures; Forge's ModelBuilder also writes elements, display
	 * transforms and other model settings when set.
	 */
	public JsonObject toJson() {
		JsonObject root = new JsonObject();
		if (this.parent != null) {
			root.addProperty("parent", serializeLocOrKey(this.parent.getLocation().toString()));
		}
		if (!this.textures.isEmpty()) {
			JsonObject textures = new JsonObject();
			this.textures.forEach((key, texture) -> textures.addProperty(key, serializeLocOrKey(texture)));
			root.add("textures", textures);
		}
		return root;
	}

	private static String serializeLocOrKey(String location) {
		return location.startsWith("minecraft:") ? location.substring("minecraft:".length()) : location;
	}
}
