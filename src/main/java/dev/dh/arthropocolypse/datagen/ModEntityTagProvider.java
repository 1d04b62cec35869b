/*
 * Generates one entity type tag for the arthropocolypse namespace, and that tag holds only the ice
 * crawler.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APEntityInit;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagEntry;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTagProvider extends TagsProvider<EntityType<?>> {

    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, ExistingFileHelper existingFileHelper) {
        // Registries.f_256939_ fixes the registry that the tag entries are resolved against. The
        // namespace and the helper are passed on unchanged.
        super(output, Registries.f_256939_, completableFuture, "arthropocolypse", existingFileHelper);
    }

    protected void m_6577_(HolderLookup.Provider provider) {
        // The entry is built from the ice crawler's registry key. requireNonNull throws
        // NullPointerException if ForgeRegistries has no key for it, which stops generation
        // instead of writing a null entry.
        this.m_206424_(EntityTypeTags.f_144291_).add(TagEntry.m_215925_(Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.getKey(APEntityInit.ICE_CRAWLER.get()))));
    }
}
