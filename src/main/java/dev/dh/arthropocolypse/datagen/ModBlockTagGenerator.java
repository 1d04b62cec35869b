/*
 * Generates the block tag data for the arthropocolypse namespace. The inherited provider run calls
 * m_6577_, which fills four BlockTags entries. The first is a broad list of every beetle fragment
 * variant plus the gilded scale block. The other three are narrower lists holding only the stairs,
 * only the slabs and only the walls, so each of those shaped blocks ends up in two tags.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {

    /**
     * The namespace string passed to super decides which data pack folder the tag files are
     * written under. existingFileHelper may be null, as its annotation allows.
     */
    public ModBlockTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, "arthropocolypse", existingFileHelper);
    }

    /**
     * Every .get() on an APBlockInit entry reads a registered block, so this must run only after
     * those blocks are registered.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // The first list holds eighteen blocks: the five full-block variants, four stairs, four
        // slabs, four walls and GILDED_SCALE_BLOCK. The chiseled variant has no stair, slab or
        // wall form in these lists.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get())
                .m_255179_(APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get())
                .m_255179_(APBlockInit.GILDED_SCALE_BLOCK.get());

        this.m_206424_(BlockTags.f_13030_)
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get());

        this.m_206424_(BlockTags.f_13031_)
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get());

        this.m_206424_(BlockTags.f_13032_)
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get())
                .m_255179_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get())
                .m_255179_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get())
                .m_255179_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get());
    }

}
