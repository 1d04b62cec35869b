// Plain stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	private final List<RegistryStub<?>> entries = new ArrayList<>();

	public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		this.entries.add(new RegistryStub<>(key, bootstrap));
		return this;
	}

	public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> buildEntries(HolderLookup.Provider lookups) {
		Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> result = new LinkedHashMap<>();
		this.entries.forEach(stub -> result.put(stub.key(), stub.run(lookups)));
		return result;
	}

	@FunctionalInterface
	public interface RegistryBootstrap<T> {
		void run(BootstapContext<T> context);
	}

	record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		Map<ResourceKey<?>, Object> run(HolderLookup.Provider lookups) {
			Map<ResourceKey<?>, Object> registered = new LinkedHashMap<>();
			HolderOwner<T> owner = new HolderOwner<>() {
			};
			this.bootstrap.run(new BootstapContext<T>() {
				@Override
				public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
					if (registered.put(key, value) != null) {
						throw new IllegalStateException("Duplicate registration for " + key);
					}
					Holder.Reference<T> holder = Holder.Reference.createStandAlone(owner, key);
					holder.bindValue(value);
					return holder;
				}

				@Override
				public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
					// Looks only in the lookups given to buildEntries, so a bootstrap here cannot
					// see entries that another bootstrap in this builder registers, which
					// Minecraft allows.
					return lookups.lookupOrThrow(registryKey);
				}
			});
			return registered;
		}
	}
}
