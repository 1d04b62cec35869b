/*
 * Sets up the mod's block registrations: each field hands a lazy factory to registerBlock. That
 * method adds the factory to BLOCKS, registers a same-named BlockItem in APItemInit.ITEMS and
 * passes that item to APCreativeTabInit.addToTab. Java runs these static initializers top to
 * bottom, so BLOCKS must stay declared above every field that calls registerBlock. Stair blocks
 * reach their base block only through a nested supplier, so they do not need the base block to
 * have been built when their field is declared.
 */
package dev.dh.arthropocolypse.init;

import java.util.function.Supplier;

import dev.dh.arthropocolypse.block.Stag_Beetle_Egg_Block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the beetle fragment blocks and their stair, slab and wall variants, and the stag
 * beetle egg block, each with a matching block item.
 */
public class APBlockInit {

    /**
     * Every block here is registered under the "arthropocolypse" namespace; if this field moved
     * below the block fields, it would still be null when registerBlock first runs.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "arthropocolypse");

    // BLOCKS
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK = registerBlock("beetle_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60999_().m_60913_(1.5f, 4.2f)));
    /**
     * The fragment family shares one property chain and the floats 1.5 and 4.2 passed to m_60913_;
     * only the SoundType constant differs between the base, bricks, chiseled, polished and tiled
     * forms.
     */
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_BRICKS = registerBlock("beetle_fragment_block_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> CHISELED_BEETLE_FRAGMENT_BLOCK = registerBlock("chiseled_beetle_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> POLISHED_BEETLE_FRAGMENT_BLOCK = registerBlock("polished_beetle_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> TILED_BEETLE_FRAGMENT_BLOCK = registerBlock("tiled_beetle_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154679_).m_60999_().m_60913_(1.5f, 4.2f)));
    /**
     * Gilded scale differs from the fragment blocks, using the floats 2 and 5.2. Like the chiseled
     * block, it gets no stair, slab or wall variant.
     */
    public static final RegistryObject<Block> GILDED_SCALE_BLOCK = registerBlock("gilded_scale_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56730_).m_60999_().m_60913_(2f, 5.2f)));

    // STAIRS
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_STAIRS = registerBlock("beetle_fragment_block_stairs",
            () -> new StairBlock(() -> BEETLE_FRAGMENT_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60999_().m_60913_(1.5f, 4.2f)));
    /**
     * The base state is wrapped in a supplier so BEETLE_FRAGMENT_BLOCK_BRICKS.get() runs only when
     * the stair needs it, after the base block has been created; calling get() during class
     * initialization would come before registration.
     */
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS = registerBlock("beetle_fragment_block_bricks_stairs",
            () -> new StairBlock(() -> BEETLE_FRAGMENT_BLOCK_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS = registerBlock("polished_beetle_fragment_block_stairs",
            () -> new StairBlock(() -> POLISHED_BEETLE_FRAGMENT_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> TILED_BEETLE_FRAGMENT_BLOCK_STAIRS = registerBlock("tiled_beetle_fragment_block_stairs",
            () -> new StairBlock(() -> TILED_BEETLE_FRAGMENT_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154679_).m_60999_().m_60913_(1.5f, 4.2f)));

    // SLABS
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_SLABS = registerBlock("beetle_fragment_block_slabs",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60999_().m_60913_(1.5f, 4.2f)));
    /**
     * Slabs take no base block; each repeats its base block's SoundType and floats by hand, so
     * changing a base block's properties means editing its stair, slab and wall lines as well.
     */
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS = registerBlock("beetle_fragment_block_bricks_slabs",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS = registerBlock("polished_beetle_fragment_block_slabs",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> TILED_BEETLE_FRAGMENT_BLOCK_SLABS = registerBlock("tiled_beetle_fragment_block_slabs",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154679_).m_60999_().m_60913_(1.5f, 4.2f)));

    // WALLS
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_WALL = registerBlock("beetle_fragment_block_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60999_().m_60913_(1.5f, 4.2f)));
    /**
     * Walls follow the same pattern as the slabs, copying the base block's property chain.
     */
    public static final RegistryObject<Block> BEETLE_FRAGMENT_BLOCK_BRICKS_WALL = registerBlock("beetle_fragment_block_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> POLISHED_BEETLE_FRAGMENT_BLOCK_WALL = registerBlock("polished_beetle_fragment_block_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60999_().m_60913_(1.5f, 4.2f)));
    public static final RegistryObject<Block> TILED_BEETLE_FRAGMENT_BLOCK_WALL = registerBlock("tiled_beetle_fragment_block_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154679_).m_60999_().m_60913_(1.5f, 4.2f)));



    /**
     * Unlike the other blocks, the egg block skips m_60999_, adds m_60977_, and uses 0.5 for both
     * m_60913_ floats.
     */
    public static final RegistryObject<Block> STAG_BEETLE_EGG_BLOCK = registerBlock("stag_beetle_egg_block",
            () -> new Stag_Beetle_Egg_Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60913_(0.5f, 0.5f).m_60977_()));

    /**
     * Returns the block's RegistryObject, so callers get the block while the matching item is
     * tracked only through APItemInit.ITEMS and the creative tab.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        APCreativeTabInit.addToTab(registerBlockItem(name, toReturn));
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier, so the BlockItem is built only when the item
        // registry invokes it, by which point the block must already exist.
        return APItemInit.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
