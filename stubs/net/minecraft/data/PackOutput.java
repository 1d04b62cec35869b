// Plain stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	public Path getOutputFolder(Target target) {
		return this.outputFolder.resolve(target.directory);
	}

	public PathProvider m_245269_(Target target, String kind) {
		return new PathProvider(this, target, kind);
	}

	public static class PathProvider {
		private final Path root;
		private final String kind;

		PathProvider(PackOutput output, Target target, String kind) {
			this.root = output.getOutputFolder(target);
			this.kind = kind;
		}

		public Path file(ResourceLocation location, String extension) {
			return this.root.resolve(location.getNamespace()).resolve(this.kind).resolve(location.m_135815_() + "." + extension);
		}

		public Path m_245731_(ResourceLocation location) {
			return file(location, "json");
		}
	}

	public enum Target {
		DATA_PACK("data"),
		RESOURCE_PACK("assets"),
		REPORTS("reports");

		final String directory;

		Target(String directory) {
			this.directory = directory;
		}
	}
}
