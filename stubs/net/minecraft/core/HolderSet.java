// Plain stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	Optional<TagKey<T>> unwrapKey();

	class Named<T> implements HolderSet<T> {
		private final HolderOwner<T> owner;
		private final TagKey<T> key;
		/**
		 * Never bound here, so iteration is empty; Minecraft binds tag members.
		 */
		private List<Holder<T>> contents = List.of();

		public Named(HolderOwner<T> owner, TagKey<T> key) {
			this.owner = owner;
			this.key = key;
		}

		public Iterator<Holder<T>> iterator() {
			return contents.iterator();
		}

		public Optional<TagKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "NamedSet(" + key + ")" + contents;
		}
	}
}
