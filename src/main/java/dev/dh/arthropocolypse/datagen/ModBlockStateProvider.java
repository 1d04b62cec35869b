/*
 * Generates the blockstate and model files for the beetle fragment block family. It writes
 * full-cube blocks with matching item models, then stairs, slabs and walls that reuse a base
 * block's texture. The shapes depend on the full-cube models written first, because each slab's
 * doubled state points at its base block's model. The namespace passed to the parent constructor
 * decides where every generated file goes.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace must be the mod id, or the generated files end up under a different
        // resource path.
        super(output, "arthropocolypse", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The six full cubes are written first; four of them also serve as texture and model
        // sources for the shapes below, while chiseled and gilded scale get only a cube.
        blockWithItem(APBlockInit.BEETLE_FRAGMENT_BLOCK);
        blockWithItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS);
        blockWithItem(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK);
        blockWithItem(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK);
        blockWithItem(APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK);
        blockWithItem(APBlockInit.GILDED_SCALE_BLOCK);
        // Each cast assumes the registry object holds a StairBlock; if it held another block type,
        // data generation would fail with a ClassCastException.
        stairsBlock((StairBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()));
        stairsBlock((StairBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get()));
        stairsBlock((StairBlock) APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), blockTexture(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get()));
        stairsBlock((StairBlock) APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), blockTexture(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get()));
        // The first location is the model for the doubled slab. blockTexture returns the base
        // block's block-path location, which is also the name of the cube model blockWithItem
        // wrote for that block, so a double slab looks like the full block.
        slabBlock((SlabBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()));
        slabBlock((SlabBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get()), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get()));
        slabBlock((SlabBlock) APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), blockTexture(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get()), blockTexture(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get()));
        slabBlock((SlabBlock) APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), blockTexture(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get()), blockTexture(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get()));
        // Walls take only the base block's texture; like the stairs and slabs, each of the four
        // shapes matches one of the four base blocks above.
        wallBlock((WallBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()));
        wallBlock((WallBlock) APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get(), blockTexture(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get()));
        wallBlock((WallBlock) APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get(), blockTexture(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get()));
        wallBlock((WallBlock) APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get(), blockTexture(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get()));
    }

    /**
     * cubeAll puts the block's own texture on all six faces, and simpleBlockWithItem writes both
     * the blockstate and an item model that uses that block model. The registry object must
     * already be filled when this runs, because get() is called here.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject){
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
