// Plain stand-in for Forge's ModelFile.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
	protected ResourceLocation location;

	protected ModelFile(ResourceLocation location) {
		this.location = location;
	}

	protected abstract boolean exists();

	public ResourceLocation getLocation() {
		assertExistence();
		return this.location;
	}

	public ResourceLocation getUncheckedLocation() {
		return this.location;
	}

	public void assertExistence() {
		if (!exists()) {
			throw new IllegalStateException("Model at " + this.location + " does not exist");
		}
	}

	public static class UncheckedModelFile extends ModelFile {
		public UncheckedModelFile(String location) {
			this(new ResourceLocation(location));
		}

		public UncheckedModelFile(ResourceLocation location) {
			super(location);
		}

		@Override
		protected boolean exists() {
			return true;
		}
	}

	public static class ExistingModelFile extends ModelFile {
		private final ExistingFileHelper existingHelper;

		public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
			super(location);
			this.existingHelper = existingHelper;
		}

		@Override
		protected boolean exists() {
			// Always appends .json here; Forge's version drops that extension when the path
			// already contains a dot.
			return this.existingHelper.exists(getUncheckedLocation(), PackType.CLIENT_RESOURCES, ".json", "models");
		}
	}
}
