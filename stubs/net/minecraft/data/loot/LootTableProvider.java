// Plain stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final Set<ResourceLocation> requiredTables;
	private final List<SubProviderEntry> subProviders;

	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : this.subProviders) {
			entry.provider().get().generate((id, builder) -> {
				builder.setRandomSequence(id);
				if (tables.put(id, builder.setParamSet(entry.paramSet())) != null) {
					throw new IllegalStateException("Duplicate loot table " + id);
				}
			});
		}
		for (ResourceLocation id : this.requiredTables) {
			if (!tables.containsKey(id)) {
				throw new IllegalStateException("Missing built-in table: " + id);
			}
		}
		return CompletableFuture.allOf(tables.entrySet().stream()
				.map(table -> DataProvider.saveStable(output, table.getValue().toJson(), this.pathProvider.json(table.getKey())))
				.toArray(CompletableFuture[]::new));
	}

	@Override
	public String getName() {
		return "Loot Tables";
	}

	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}
}
