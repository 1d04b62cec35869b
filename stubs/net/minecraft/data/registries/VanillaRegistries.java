// Plain stand-in for Minecraft's VanillaRegistries.
package net.minecraft.data.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class VanillaRegistries {
	public static HolderLookup.Provider createLookup() {
		// Each registry key gets a present, empty lookup, made on first request and kept per key,
		// and each tag an empty named set. The game's createLookup fills these with vanilla
		// entries instead.
		Map<ResourceKey<?>, HolderLookup.RegistryLookup<?>> lookups = new LinkedHashMap<>();
		return new HolderLookup.Provider() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
				return Optional.of((HolderLookup.RegistryLookup<T>) lookups.computeIfAbsent(registryKey, key -> new OpenLookup<T>(registryKey)));
			}
		};
	}

	private static class OpenLookup<T> implements HolderLookup.RegistryLookup<T> {
		private final ResourceKey<? extends Registry<? extends T>> key;
		private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

		OpenLookup(ResourceKey<? extends Registry<? extends T>> key) {
			this.key = key;
		}

		@Override
		public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
			return Optional.of(this.tags.computeIfAbsent(tag, k -> new HolderSet.Named<>(this, k)));
		}
	}
}
