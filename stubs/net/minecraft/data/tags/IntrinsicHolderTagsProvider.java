// Plain stand-in for Minecraft's IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
	private final Function<T, ResourceKey<T>> keyExtractor;

	public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, registryKey, lookupProvider, modId, existingFileHelper);
		this.keyExtractor = keyExtractor;
	}

	@Override
	protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
		return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), this.keyExtractor, this.modId);
	}

	public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
		private final Function<T, ResourceKey<T>> keyExtractor;

		IntrinsicTagAppender(List<TagEntry> builder, Function<T, ResourceKey<T>> keyExtractor, String modId) {
			super(builder, modId);
			this.keyExtractor = keyExtractor;
		}

		@SafeVarargs
		public final IntrinsicTagAppender<T> m_255179_(T... values) {
			for (T value : values) {
				m_255204_(this.keyExtractor.apply(value));
			}
			return this;
		}
	}
}
