// Plain stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	Optional<ResourceKey<T>> unwrapKey();

	class Reference<T> implements Holder<T> {
		private final HolderOwner<T> owner;
		private final ResourceKey<T> key;
		private T value;

		protected Reference(HolderOwner<T> owner, ResourceKey<T> key) {
			this.owner = owner;
			this.key = key;
		}

		public static <T> Reference<T> createStandAlone(HolderOwner<T> owner, ResourceKey<T> key) {
			return new Reference<>(owner, key);
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public void bindValue(T newValue) {
			value = newValue;
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
