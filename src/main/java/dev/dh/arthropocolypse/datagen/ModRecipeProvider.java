/*
 * Defines the mod's recipes as data: three cooking recipes for crawler meat, shaped armor and
 * weapon recipes, stonecutter and crafting variants for the beetle fragment block family, and a
 * few shapeless foods. All of them are built inside one overridden method of RecipeProvider, which
 * receives a single consumer. Every builder chain and every helper call in that method ends by
 * handing its recipe to that consumer, so recipes do not depend on one another at run time. The
 * class keeps no state of its own; the constructor only forwards the pack output to the
 * superclass.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * Keeps no fields of its own, so the PackOutput given here is held only by the RecipeProvider
     * superclass.
     */
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * Every recipe reaches the output only through finishedRecipeConsumer. A builder chain that
     * stops before its final m_176498_(finishedRecipeConsumer) call would build a recipe that is
     * never handed to the consumer. Because the body is a flat list of independent statements,
     * removing or reordering one recipe does not affect the others.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> finishedRecipeConsumer) {

        m_247434_(finishedRecipeConsumer, "smoking", RecipeSerializer.f_44093_, 100, APItemInit.ICE_CRAWLER_MEAT.get(), APItemInit.COOKED_ICE_CRAWLER_MEAT.get(), 0.35f);
        // Uses the same input, output and 0.35f as the line above, but a different string,
        // serializer and time of 600, six times the 100 used above. If both calls passed the same
        // string, they would no longer differ in anything but the time.
        m_247434_(finishedRecipeConsumer, "campfire_cooking", RecipeSerializer.f_44094_, 600, APItemInit.ICE_CRAWLER_MEAT.get(), APItemInit.COOKED_ICE_CRAWLER_MEAT.get(), 0.35f);
        // Built through SimpleCookingRecipeBuilder directly rather than the helper used above. The
        // time is 200, and the m_126132_ name "has_beef" is a fixed literal, unlike the other
        // recipes in this method, which name their m_126132_ entry with m_176602_ of an item.
        SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(APItemInit.ICE_CRAWLER_MEAT.get()), RecipeCategory.FOOD, APItemInit.COOKED_ICE_CRAWLER_MEAT.get(), 0.35f, 200)
                .m_126132_("has_beef", m_125977_(APItemInit.ICE_CRAWLER_MEAT.get()))
                .m_176498_(finishedRecipeConsumer);

        //Armor Recipe
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.BEETLE_HELMET.get())
                .m_126130_("SSS")
                .m_126130_("S S")
                .m_126127_('S', APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // Each pattern row is one crafting grid row, and a space is an empty slot. Here "S S" over
        // two "SSS" rows needs 8 fragments. The helmet above uses "SSS" and "S S", so 3 plus 2
        // gives 5 fragments. With leggings at 7 and boots at 4, a full set costs 5 + 8 + 7 + 4 =
        // 24 fragments.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.BEETLE_CHESTPLATE.get())
                .m_126130_("S S")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // Three rows "SSS", "S S", "S S" give 3 + 2 + 2 = 7 fragments, arranged as an open-legged
        // shape.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.BEETLE_LEGGINGS.get())
                .m_126130_("SSS")
                .m_126130_("S S")
                .m_126130_("S S")
                .m_126127_('S', APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // Only two rows: "S S" twice uses 4 fragments. Because the pattern is two rows tall, it
        // fits either the top or the bottom of the grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.BEETLE_BOOTS.get())
                .m_126130_("S S")
                .m_126130_("S S")
                .m_126127_('S', APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // A plus shape: four gilded scales around the vanilla item f_42741_ in the centre, with
        // all four corners empty. The m_126132_ pair here is keyed on BEETLE_FRAGMENT, even though
        // that item is not part of the pattern.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.GILDED_SCALE_ELYTRA.get())
                .m_126130_(" S ")
                .m_126130_("SXS")
                .m_126130_(" S ")
                .m_126127_('S', APItemInit.GILDED_SCALE.get()).m_126127_('X', Items.f_42741_).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // A 2x2 pattern with gilded scales on the diagonal ("E" top-left and bottom-right), the
        // organ at top-right and the vanilla item f_42585_ at bottom-left. Two m_126132_ pairs are
        // chained, one for the scale and one for the organ.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.GILDED_DOUBLE_HEAD_AXE.get())
                .m_126130_("ES")
                .m_126130_("XE")
                .m_126127_('S', APItemInit.GILDED_ORGAN.get())
                .m_126127_('X', Items.f_42585_)
                .m_126127_('E', APItemInit.GILDED_SCALE.get()).m_126132_(m_176602_(APItemInit.GILDED_SCALE.get()), m_125977_(APItemInit.GILDED_SCALE.get())).m_126132_(m_176602_(APItemInit.GILDED_ORGAN.get()), m_125977_(APItemInit.GILDED_ORGAN.get()))
                .m_176498_(finishedRecipeConsumer);

        //Mandible Recipe
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.MANDIBLE_SHEAR.get())
                .m_126130_("S ")
                .m_126130_(" S")
                .m_126127_('S', APItemInit.MANDIBLE_PART.get()).m_126132_(m_176602_(APItemInit.MANDIBLE_PART.get()), m_125977_(APItemInit.MANDIBLE_PART.get()))
                .m_176498_(finishedRecipeConsumer);
        // Needs 3 mandible parts plus the vanilla item f_42398_ in the bottom-left slot. The shear
        // above uses only 2 parts, placed on a diagonal ("S " over " S").
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, APItemInit.MANDIBLE_DAGGER.get())
                .m_126130_("SS")
                .m_126130_("ES")
                .m_126127_('S', APItemInit.MANDIBLE_PART.get())
                .m_126127_('E', Items.f_42398_)
                .m_126132_(m_176602_(APItemInit.MANDIBLE_PART.get()), m_125977_(APItemInit.MANDIBLE_PART.get()))
                .m_176498_(finishedRecipeConsumer);

        //Beetle Fragment Stonecutting - Full
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        // Each m_247600_ call links one output block to one input block, so the same output can
        // come from several inputs. Bricks come both from the base block and from the polished
        // block here, which mirrors the crafting chain further down (base, then polished, then
        // bricks, then tiled).
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get(), APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get());
        // Chiseled has no crafting recipe in this method, so these two calls, from the base block
        // and from the tiled block, are its only sources in this method.
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.CHISELED_BEETLE_FRAGMENT_BLOCK.get(), APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get());
        //Beetle Fragment Stonecutting - Stairs
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        // Each shaped variant's stairs are offered from two inputs: from the base block and from
        // the variant it is named after. The plain stairs on the line above come only from the
        // base block.
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get());
        //Beetle Fragment Stonecutting - Walls
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        // The walls follow the same two-source layout as the stairs: the base block, plus the
        // variant the wall is named after.
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get(), APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get());
        m_247600_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get(), APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get());
        //Beetle Fragment Stonecutting - Slabs
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get(), 2);
        // m_247298_ takes the same arguments as m_247600_ plus a trailing 2, which is the only
        // difference from the calls above. The slab calls pair their inputs the same way as the
        // stairs and walls.
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get(), 2);
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get(), 2);
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get(), 2);
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get(), 2);
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), APBlockInit.BEETLE_FRAGMENT_BLOCK.get(), 2);
        m_247298_(finishedRecipeConsumer, RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get(), 2);

        //Base Block
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK.get())
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get()))
                .m_176498_(finishedRecipeConsumer);
        // Unlike the base block recipe above, which uses m_245327_ with no count, m_246608_ takes
        // a count of 4. So 4 base blocks in a 2x2 give 4 polished blocks, a one-for-one conversion
        // rather than a loss.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get(), 4)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', APBlockInit.BEETLE_FRAGMENT_BLOCK.get()).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()))
                .m_176498_(finishedRecipeConsumer);
        // Continues the chain: 4 polished blocks give 4 bricks. The m_126132_ pair is keyed on the
        // base block rather than on the polished ingredient.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get(), 4)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get()).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()))
                .m_176498_(finishedRecipeConsumer);
        // Last step of the 2x2 chain: 4 bricks give 4 tiled blocks. Getting tiled from raw
        // fragments therefore takes 4 base blocks, which is 16 fragments, passed through three 2x2
        // conversions.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get(), 4)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get()).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()))
                .m_176498_(finishedRecipeConsumer);
        // Fills the whole 3x3 grid, so one gilded scale block costs 9 scales. The beetle block
        // above, by contrast, costs 4 fragments.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.GILDED_SCALE_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', APItemInit.GILDED_SCALE.get()).m_126132_(m_176602_(APItemInit.GILDED_SCALE.get()), m_125977_(APItemInit.GILDED_SCALE.get()))
                .m_176498_(finishedRecipeConsumer);

        //Base Walls
        m_245864_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_245864_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_245864_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL.get(), Ingredient.m_43929_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_245864_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL.get(), Ingredient.m_43929_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        //Base Stairs
        m_176710_(APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_176710_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_176710_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), Ingredient.m_43929_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_176710_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS.get(), Ingredient.m_43929_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        //Base Slabs
        m_247552_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_247552_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS.get(), Ingredient.m_43929_(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_247552_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), Ingredient.m_43929_(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);
        m_247552_(RecipeCategory.BUILDING_BLOCKS, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS.get(), Ingredient.m_43929_(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK.get())).m_126132_(m_176602_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get()), m_125977_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())).m_176498_(finishedRecipeConsumer);


        // Shapeless, so the four m_126209_ items can sit in any slots. One of each is needed.
        // There are four m_126132_ pairs, one for each ingredient.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, APItemInit.ENERGY_BAR.get())
                .m_126209_(APItemInit.ICE_CRAWLER_MEAT.get())
                .m_126209_(APItemInit.GILDED_SCALE.get())
                .m_126209_(APItemInit.MANDIBLE_PART.get())
                .m_126209_(APItemInit.BEETLE_FRAGMENT.get()).m_126132_(m_176602_(APItemInit.ICE_CRAWLER_MEAT.get()), m_125977_(APItemInit.ICE_CRAWLER_MEAT.get())).m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get())).m_126132_(m_176602_(APItemInit.MANDIBLE_PART.get()), m_125977_(APItemInit.MANDIBLE_PART.get())).m_126132_(m_176602_(APItemInit.GILDED_SCALE.get()), m_125977_(APItemInit.GILDED_SCALE.get()))
                .m_176498_(finishedRecipeConsumer);

        // Reverses the base block recipe: one block gives 4 fragments, and 4 fragments in the 2x2
        // above give back one block. The round trip neither gains nor loses fragments.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, APItemInit.BEETLE_FRAGMENT.get(), 4)
                .m_126209_(APBlockInit.BEETLE_FRAGMENT_BLOCK.get())
                .m_126132_(m_176602_(APItemInit.BEETLE_FRAGMENT.get()), m_125977_(APItemInit.BEETLE_FRAGMENT.get())).m_176498_(finishedRecipeConsumer);
        // One vanilla item f_42619_ gives 4 carrot pieces. Its m_126132_ pair is keyed on that
        // same input item.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, APItemInit.CARROT_PIECE.get(), 4)
                .m_126209_(Items.f_42619_).m_126132_(m_176602_(Items.f_42619_), m_125977_(Items.f_42619_))
                .m_176498_(finishedRecipeConsumer);
    }
}
