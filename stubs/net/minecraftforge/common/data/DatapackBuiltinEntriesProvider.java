// Plain stand-in for Forge's DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final RegistrySetBuilder datapackEntriesBuilder;
	private final Set<String> modIds;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
		this.output = output;
		this.registries = registries;
		this.datapackEntriesBuilder = datapackEntriesBuilder;
		this.modIds = modIds;
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		return this.registries.thenCompose(lookups -> {
			List<CompletableFuture<?>> futures = new ArrayList<>();
			this.datapackEntriesBuilder.buildEntries(lookups).forEach((registryKey, entries) -> {
				ResourceLocation registry = registryKey.m_135782_();
				String dir = registry.getNamespace().equals("minecraft") ? registry.m_135815_() : registry.getNamespace() + "/" + registry.m_135815_();
				PackOutput.PathProvider pathProvider = this.output.m_245269_(PackOutput.Target.DATA_PACK, dir);
				entries.forEach((key, value) -> {
					if (this.modIds.contains(key.m_135782_().getNamespace())) {
						// Only BiomeModifier entries can be written here, through their own
						// toJson, and any other entry type throws. Forge encodes entries of every
						// datapack registry with that registry's codec.
						if (!(value instanceof BiomeModifier modifier)) {
							throw new IllegalStateException("No JSON form for " + key + " in the stand-in");
						}
						futures.add(DataProvider.m_253162_(cache, modifier.toJson(), pathProvider.m_245731_(key.m_135782_())));
					}
				});
			});
			return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
		});
	}

	@Override
	public String m_6055_() {
		return "Registries";
	}
}
