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
		this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : this.subProviders) {
			entry.provider().get().generate((id, builder) -> {
				builder.setRandomSequence(id);
				if (tables.put(id, builder.setParamSet(entry.paramSet())) != null) {
					throw new IllegalStateException("Duplicate loot table " + id);
				}
			});
		}
		// Only checks that required tables are present and throws at the first absent one, whereas
		// Minecraft validates each table, collects every problem and then fails once.
		for (ResourceLocation id : this.requiredTables) {
			if (!tables.containsKey(id)) {
				throw new IllegalStateException("Missing built-in table: " + id);
			}
		}
		return CompletableFuture.allOf(tables.entrySet().stream()
				.map(table -> DataProvider.m_253162_(output, table.getValue().toJson(), this.pathProvider.m_245731_(table.getKey())))
				.toArray(CompletableFuture[]::new));
	}

	@Override
	public String m_6055_() {
		return "Loot Tables";
	}

	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}
}
