/*
 * Generates item model JSON for the mod's items and block items. registerModels picks one private
 * helper per kind of item: flat textures, handheld tools, block-parented stairs and slabs, wall
 * inventory models, a two-state elytra, trimmed armor, and spawn eggs built on a vanilla template.
 * Each helper derives model names and texture paths from the registry id, so a texture must exist
 * at the matching path. The static trimMaterials table feeds trimmedArmorItem, which writes one
 * extra model per material for each armor piece.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APItemInit;

import java.util.LinkedHashMap;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * LinkedHashMap keeps insertion order, so the overrides come out in ascending value from 0.1
     * to 1.0. Each value is the trim_type threshold for one of the ten materials.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "arthropocolypse", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        simpleItem(APItemInit.BEETLE_FRAGMENT);

        simpleItem(APItemInit.STAG_BEETLE_EGG);
        simpleItem(APItemInit.FIELD_CRICKET_EGG);
        simpleItem(APItemInit.MEALWORM_EGG);
        simpleItem(APItemInit.GILDED_SCALE);
        simpleItem(APItemInit.MANDIBLE_PART);
        simpleItem(APItemInit.GILDED_ORGAN);
        simpleItem(APItemInit.SCARAB);
        simpleItem(APItemInit.ENERGY_BAR);
        simpleItem(APItemInit.ICE_CRAWLER_MEAT);
        simpleItem(APItemInit.COOKED_ICE_CRAWLER_MEAT);
        simpleItem(APItemInit.MANDIBLE_SHEAR);
        simpleItem(APItemInit.CARROT_PIECE);

        simpleItem(APItemInit.STAG_BEETLE_LARVA);
        simpleItem(APItemInit.MEALWORM);

        evenSimplerBlockItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_STAIRS);
        evenSimplerBlockItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_STAIRS);
        evenSimplerBlockItem(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_STAIRS);
        evenSimplerBlockItem(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_STAIRS);
        evenSimplerBlockItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_SLABS);
        evenSimplerBlockItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_SLABS);
        evenSimplerBlockItem(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_SLABS);
        evenSimplerBlockItem(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_SLABS);

        wallItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_WALL, APBlockInit.BEETLE_FRAGMENT_BLOCK);
        wallItem(APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS_WALL, APBlockInit.BEETLE_FRAGMENT_BLOCK_BRICKS);
        wallItem(APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK_WALL, APBlockInit.POLISHED_BEETLE_FRAGMENT_BLOCK);
        wallItem(APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK_WALL, APBlockInit.TILED_BEETLE_FRAGMENT_BLOCK);

        handheldItem(APItemInit.GILDED_DOUBLE_HEAD_AXE);
        handheldItem(APItemInit.MANDIBLE_DAGGER);

        // The suffixed model is built first, so it is already generated when getModel wraps it in
        // an ExistingModelFile, whose existence is checked.
        simpleItemWithSuffix(APItemInit.GILDED_SCALE_ELYTRA, "broken");
        // The base model switches to the broken model when the item's broken property is 1 or
        // more, because an item override matches values at or above its threshold.
        simpleItem(APItemInit.GILDED_SCALE_ELYTRA)
                .override()
                .model(getModel(APItemInit.GILDED_SCALE_ELYTRA, "broken"))
                .predicate(new ResourceLocation("broken"), 1).end();

        trimmedArmorItem(APItemInit.BEETLE_HELMET);
        trimmedArmorItem(APItemInit.BEETLE_CHESTPLATE);
        trimmedArmorItem(APItemInit.BEETLE_LEGGINGS);
        trimmedArmorItem(APItemInit.BEETLE_BOOTS);

        // Spawn eggs get no texture of their own; each one inherits the vanilla template_spawn_egg
        // model as its parent.
        withExistingParent(APItemInit.BEHEMOTH_DESERT_SCORPION_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.PRAIRIE_GRASSHOPPER_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.FIELD_CRICKET_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.ICE_CRAWLER_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.BEHEMOTH_DESERT_SPIDER_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.SCARAB_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.WORKER_ANT_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.SOLDIER_ANT_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.STAG_BEETLE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.WHARF_ROACH_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.PLATERODRILUS_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(APItemInit.MEALWORM_BEETLE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
    }

    /**
     * Builds a flat model with parent item/generated and with layer0 set to arthropocolypse:item/
     * plus the id's m_135815_ string. For example, if that string is mealworm, the texture is
     * arthropocolypse:item/mealworm.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("arthropocolypse", "item/" + item.getId().m_135815_()));
    }

    /**
     * The model name carries an explicit arthropocolypse: prefix, and its only content is a parent
     * pointing at the block's own model under block/. That block model must already exist, or be
     * generated, for the parent check to pass.
     */
    private ItemModelBuilder evenSimplerBlockItem(RegistryObject<Block> block) {
        return this.withExistingParent("arthropocolypse" + ":" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Works like simpleItem, but both the model name and the texture path get _ plus the suffix.
     * With the suffix broken, the texture is item/<name>_broken.
     */
    private ItemModelBuilder simpleItemWithSuffix(RegistryObject<Item> item, String suffix) {
        return withExistingParent(item.getId().m_135815_() + "_" + suffix, new ResourceLocation("item/generated"))
                .texture("layer0",
                        new ResourceLocation("arthropocolypse", "item/" + item.getId().m_135815_() + "_" + suffix));
    }

    /**
     * Uses the vanilla item/handheld parent, with the same texture rule as simpleItem.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation("arthropocolypse", "item/" + item.getId().m_135815_()));
    }

    /**
     * The wall inventory model takes a single wall texture, and that texture comes from the base
     * block under block/ rather than from the wall block itself.
     */
    private ItemModelBuilder wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        return this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), this.mcLoc("block/wall_inventory"))
                .texture("wall", new ResourceLocation("arthropocolypse", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * ExistingModelFile, unlike UncheckedModelFile, is checked against existingFileHelper, so
     * item/<id>_<suffix> must already be generated or shipped.
     */
    private ModelFile.ExistingModelFile getModel(RegistryObject<?> item, String suffix) {
        return new ModelFile.ExistingModelFile(modLoc("item/" + item.getId().m_135815_() + "_" + suffix), existingFileHelper);
    }

    /**
     * For each material, writes a model that layers the trim texture over the armor texture, then
     * adds a trim_type override for that material to the item's own model. An item that is not an
     * ArmorItem gets no model from this method.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = "arthropocolypse";

        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Maps the armor slot to the name used in the trim texture path; any other slot
                // yields an empty string.
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };
                String armorItemPath = "item/" + armorItem;
                // For a HEAD item and a material whose key gives the string s here, the path is
                // trims/items/helmet_trim_s, in the default namespace.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";

                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // trimResLoc lies outside this mod's resources, so marking it as generated lets
                // the existence checks on it pass.
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // UncheckedModelFile skips the existence check on item/generated, and layer1 draws
                // the trim above layer0.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // Runs once per material with the same item name, and each pass attaches one
                // override. For the first table entry, with value 0.1, the item renders that
                // material's trim model when trim_type is 0.1 or more; the tenth entry uses 1.0.
                withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0",
                                new ResourceLocation(MOD_ID, "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }
}
