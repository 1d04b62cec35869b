// Plain stand-in for Minecraft's HolderGetter.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
	Optional<HolderSet.Named<T>> get(TagKey<T> tag);

	default HolderSet.Named<T> m_254956_(TagKey<T> tag) {
		return get(tag).orElseThrow(() -> new IllegalStateException("Missing tag " + tag));
	}
}
