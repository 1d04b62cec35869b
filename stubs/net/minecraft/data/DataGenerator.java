// Plain stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DataGenerator {
	private final PackOutput packOutput;
	private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();
	private final Set<String> allProviderIds = new HashSet<>();

	public DataGenerator(Path outputFolder) {
		this.packOutput = new PackOutput(outputFolder);
	}

	public PackOutput getPackOutput() {
		return this.packOutput;
	}

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		String id = provider.m_6055_();
		if (!this.allProviderIds.add(id)) {
			throw new IllegalStateException("Duplicate provider: " + id);
		}
		if (run) {
			this.providersToRun.put(id, provider);
		}
		return provider;
	}

	/**
	 * Every provider writes through NO_CACHE, where Minecraft runs each through a HashCache that
	 * skips unchanged files.
	 */
	public void run() throws IOException {
		for (DataProvider provider : this.providersToRun.values()) {
			provider.m_213708_(CachedOutput.NO_CACHE).join();
		}
	}
}
