// Plain stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
	private final Set<String> generated = new HashSet<>();

	public ExistingFileHelper() {
	}

	public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
		this.generated.add(key(loc, packType, pathSuffix, pathPrefix));
	}

	public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
		String key = key(loc, packType, pathSuffix, pathPrefix);
		// Any location in the minecraft namespace counts as present here, without a lookup. Forge
		// looks the file up in its loaded resources.
		return loc.getNamespace().equals("minecraft") || this.generated.contains(key) || ExistingFileHelper.class.getResource("/" + key) != null;
	}

	private static String key(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
		return packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
	}
}
