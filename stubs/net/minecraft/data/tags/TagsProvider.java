// Plain stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	protected final ResourceKey<? extends Registry<T>> registryKey;
	protected final Map<ResourceLocation, List<TagEntry>> builders = new LinkedHashMap<>();
	protected final String modId;
	@Nullable
	protected final ExistingFileHelper existingFileHelper;
	private final String tagDir;

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this(output, registryKey, lookupProvider, "vanilla", null);
	}

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
		this.tagDir = getTagDir(registryKey);
		this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, this.tagDir);
		this.lookupProvider = lookupProvider;
		this.registryKey = registryKey;
		this.modId = modId;
		this.existingFileHelper = existingFileHelper;
	}

	private static String getTagDir(ResourceKey<? extends Registry<?>> registryKey) {
		ResourceLocation location = registryKey.m_135782_();
		String path = switch (location.m_135815_()) {
			case "block", "item", "entity_type", "fluid", "game_event" -> location.m_135815_() + "s";
			default -> location.m_135815_();
		};
		return location.getNamespace().equals("minecraft") ? "tags/" + path : "tags/" + location.getNamespace() + "/" + path;
	}

	@Override
	public String m_6055_() {
		return "Tags for " + this.registryKey.m_135782_() + " mod id " + this.modId;
	}

	protected abstract void m_6577_(HolderLookup.Provider provider);

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		return this.lookupProvider.thenCompose(provider -> {
			this.builders.clear();
			m_6577_(provider);
			// Each entry is written out as given; vanilla's tags provider first checks that every
			// referenced element or tag exists and fails the run on a missing reference, a check
			// this stub never makes.
			return CompletableFuture.allOf(this.builders.entrySet().stream().map(tag -> {
				JsonArray values = new JsonArray();
				tag.getValue().forEach(entry -> values.add(entry.toString()));
				JsonObject json = new JsonObject();
				json.add("values", values);
				return DataProvider.m_253162_(output, json, this.pathProvider.m_245731_(tag.getKey()));
			}).toArray(CompletableFuture[]::new));
		});
	}

	protected TagAppender<T> m_206424_(TagKey<T> tag) {
		return new TagAppender<>(getOrCreateRawBuilder(tag), this.modId);
	}

	protected List<TagEntry> getOrCreateRawBuilder(TagKey<T> tag) {
		if (this.existingFileHelper != null) {
			this.existingFileHelper.trackGenerated(tag.location(), PackType.SERVER_DATA, ".json", this.tagDir);
		}
		return this.builders.computeIfAbsent(tag.location(), location -> new ArrayList<>());
	}

	public static class TagAppender<T> {
		private final List<TagEntry> builder;
		private final String modId;

		protected TagAppender(List<TagEntry> builder, String modId) {
			this.builder = builder;
			this.modId = modId;
		}

		public TagAppender<T> m_255204_(ResourceKey<T> key) {
			this.builder.add(TagEntry.m_215925_(key.m_135782_()));
			return this;
		}

		public TagAppender<T> add(TagEntry entry) {
			this.builder.add(entry);
			return this;
		}
	}
}
