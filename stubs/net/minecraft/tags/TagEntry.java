// Plain stand-in for Minecraft's TagEntry.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class TagEntry {
	private final ResourceLocation id;

	/**
	 * Only plain element ids here; vanilla also has tag and optional entries.
	 */
	private TagEntry(ResourceLocation id) {
		this.id = id;
	}

	public static TagEntry m_215925_(ResourceLocation id) {
		return new TagEntry(id);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
