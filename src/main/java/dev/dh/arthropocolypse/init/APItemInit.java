/*
 * Builds the mod's item registry. Each public static field hands a name and a construction
 * supplier to one shared DeferredRegister, and keeps the returned RegistryObject as the handle
 * other code uses to reach the item. Every handle also passes through APCreativeTabInit.addToTab
 * before it is stored, so registration and tab placement happen in the same expression. The
 * suppliers run only when Forge fires the item registry event after ITEMS has been attached to the
 * mod event bus; until then the fields hold no item and calling get() on one fails. Food values
 * come from ModFoods, armour from ModArmorMaterials and the axe's stats from ModToolTiers.
 */
package dev.dh.arthropocolypse.init;

import dev.dh.arthropocolypse.item.Beetle_Armor;
import dev.dh.arthropocolypse.item.FieldCricketEggItem;
import dev.dh.arthropocolypse.item.Gilded_Scale_Elytra;
import dev.dh.arthropocolypse.item.MandibleDaggerItem;
import dev.dh.arthropocolypse.item.MealwormEggItem;
import dev.dh.arthropocolypse.item.MealwormItem;
import dev.dh.arthropocolypse.item.ModArmorMaterials;
import dev.dh.arthropocolypse.item.ModFoods;
import dev.dh.arthropocolypse.item.ModToolTiers;
import dev.dh.arthropocolypse.item.StagBeetleEggItem;
import dev.dh.arthropocolypse.item.StagBeetleLarvaItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShearsItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class APItemInit {
    /**
     * The register is bound to the "arthropocolypse" namespace, so every name below becomes an id
     * such as arthropocolypse:beetle_fragment. It must stay declared above the fields that call
     * ITEMS.register, because static fields initialise in textual order and a later declaration
     * would leave ITEMS null while those fields run.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "arthropocolypse");

    //ITEMS
    public static final RegistryObject<Item> FIELD_CRICKET_EGG = APCreativeTabInit.addToTab(ITEMS.register("field_cricket_egg",
            () -> new FieldCricketEggItem(new Item.Properties().m_41487_(8))));

    /**
     * Plain Item instances such as this one, GILDED_SCALE and GILDED_ORGAN have no behaviour
     * beyond the base Item class and the default Properties.
     */
    public static final RegistryObject<Item> BEETLE_FRAGMENT = APCreativeTabInit.addToTab(ITEMS.register("beetle_fragment",
            () -> new Item(new Item.Properties())));

    /**
     * The four beetle armour pieces share ModArmorMaterials.BEETLE and differ only in
     * ArmorItem.Type, which picks the slot each is worn in. Each supplier builds its own
     * Properties, so no builder state is shared between items.
     */
    public static final RegistryObject<Item> BEETLE_HELMET = APCreativeTabInit.addToTab(ITEMS.register("beetle_helmet",
            () -> new Beetle_Armor(ModArmorMaterials.BEETLE, ArmorItem.Type.HELMET, new Item.Properties())));

    public static final RegistryObject<Item> BEETLE_CHESTPLATE = APCreativeTabInit.addToTab(ITEMS.register("beetle_chestplate",
            () -> new Beetle_Armor(ModArmorMaterials.BEETLE, ArmorItem.Type.CHESTPLATE, new Item.Properties())));

    public static final RegistryObject<Item> BEETLE_LEGGINGS = APCreativeTabInit.addToTab(ITEMS.register("beetle_leggings",
            () -> new Beetle_Armor(ModArmorMaterials.BEETLE, ArmorItem.Type.LEGGINGS, new Item.Properties())));

    public static final RegistryObject<Item> BEETLE_BOOTS = APCreativeTabInit.addToTab(ITEMS.register("beetle_boots",
            () -> new Beetle_Armor(ModArmorMaterials.BEETLE, ArmorItem.Type.BOOTS, new Item.Properties())));

    public static final RegistryObject<Item> STAG_BEETLE_EGG = APCreativeTabInit.addToTab(ITEMS.register("stag_beetle_egg",
            () -> new StagBeetleEggItem(new Item.Properties().m_41487_(8))));

    /**
     * Chaining m_41489_ and m_41487_ on one Properties works because each call returns the same
     * builder, which is then passed whole to StagBeetleLarvaItem.
     */
    public static final RegistryObject<Item> STAG_BEETLE_LARVA = APCreativeTabInit.addToTab(ITEMS.register("stag_beetle_larva",
            () -> new StagBeetleLarvaItem(new Item.Properties().m_41489_(ModFoods.STAG_BEETLE_LARVA).m_41487_(16))));

    public static final RegistryObject<Item> MEALWORM_EGG = APCreativeTabInit.addToTab(ITEMS.register("mealworm_egg",
            () -> new MealwormEggItem(new Item.Properties().m_41487_(8))));

    public static final RegistryObject<Item> MEALWORM = APCreativeTabInit.addToTab(ITEMS.register("mealworm",
            () -> new MealwormItem(new Item.Properties().m_41489_(ModFoods.STAG_BEETLE_LARVA).m_41487_(16))));

    public static final RegistryObject<Item> GILDED_SCALE = APCreativeTabInit.addToTab(ITEMS.register("gilded_scale",
            () -> new Item(new Item.Properties())));

    /**
     * This item is named scarab, and SCARAB_SPAWN_EGG spawns APEntityInit.SCARAB. Items and entity
     * types live in separate registries, so the matching names do not clash.
     */
    public static final RegistryObject<Item> SCARAB = APCreativeTabInit.addToTab(ITEMS.register("scarab",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.SCARAB))));

    public static final RegistryObject<Item> GILDED_ORGAN = APCreativeTabInit.addToTab(ITEMS.register("gilded_organ",
            () -> new Item(new Item.Properties())));

    /**
     * Gilded_Scale_Elytra takes an armour material as well as Properties carrying m_41503_(1000)
     * and Rarity.UNCOMMON through m_41497_. That rarity sets the colour of the item's name in
     * tooltips.
     */
    public static final RegistryObject<Item> GILDED_SCALE_ELYTRA = APCreativeTabInit.addToTab(ITEMS.register("gilded_scale_elytra",
            () -> new Gilded_Scale_Elytra(ModArmorMaterials.GILDED_SCALE_ELYTRA, new Item.Properties().m_41503_(1000).m_41497_(Rarity.UNCOMMON))));

    /**
     * Vanilla AxeItem is used directly. The 11 is attack damage added on top of the tier's own
     * bonus, and -3F is added to the player's base attack speed of 4.0, giving 1.0 swings per
     * second. Durability, mining speed and repair item come from ModToolTiers.GILDED_SCALE.
     */
    public static final RegistryObject<Item> GILDED_DOUBLE_HEAD_AXE = APCreativeTabInit.addToTab(ITEMS.register("gilded_double_head_axe",
            () -> new AxeItem(ModToolTiers.GILDED_SCALE, 11, -3F, new Item.Properties())));

    public static final RegistryObject<Item> MANDIBLE_PART = APCreativeTabInit.addToTab(ITEMS.register("mandible_part",
            () -> new Item(new Item.Properties().m_41487_(16))));

    /**
     * Vanilla ShearsItem supplies all the shearing behaviour; only m_41503_(1024) and m_41486_()
     * on the Properties set this item apart.
     */
    public static final RegistryObject<Item> MANDIBLE_SHEAR = APCreativeTabInit.addToTab(ITEMS.register("mandible_shear",
            () -> new ShearsItem(new Item.Properties().m_41503_(1024).m_41486_())));

    /**
     * No tier or attack numbers are passed here, so anything the dagger does beyond m_41503_(250)
     * comes from MandibleDaggerItem.
     */
    public static final RegistryObject<Item> MANDIBLE_DAGGER = APCreativeTabInit.addToTab(ITEMS.register("mandible_dagger",
            () -> new MandibleDaggerItem(new Item.Properties().m_41503_(250))));

    /**
     * Raw and cooked ice crawler meat are separate plain items, each with its own ModFoods entry,
     * and nothing here links one to the other.
     */
    public static final RegistryObject<Item> ICE_CRAWLER_MEAT = APCreativeTabInit.addToTab(ITEMS.register("ice_crawler_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.ICE_CRAWLER_MEAT))));

    public static final RegistryObject<Item> COOKED_ICE_CRAWLER_MEAT = APCreativeTabInit.addToTab(ITEMS.register("cooked_ice_crawler_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.COOKED_ICE_CRAWLER_MEAT))));

    public static final RegistryObject<Item> ENERGY_BAR = APCreativeTabInit.addToTab(ITEMS.register("energy_bar",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.ENERGY_BAR))));

    public static final RegistryObject<Item> CARROT_PIECE = APCreativeTabInit.addToTab(ITEMS.register("carrot_piece",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.CARROT_PIECE))));

    // SPAWN EGGS
    public static final RegistryObject<ForgeSpawnEggItem> BEHEMOTH_DESERT_SCORPION_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("behemoth_desert_scorpion_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.BEHEMOTH_DESERT_SCORPION, 0x203C56, 0xFFAA5E, new Item.Properties())));

    /**
     * Each spawn egg receives the RegistryObject from APEntityInit, not its value.
     * ForgeSpawnEggItem takes a Supplier and resolves the entity type later rather than when the
     * item is constructed. The two hex numbers are the egg's base and spot colours. The field is
     * typed RegistryObject<ForgeSpawnEggItem> so callers get the spawn-egg type without a cast.
     */
    public static final RegistryObject<ForgeSpawnEggItem> PRAIRIE_GRASSHOPPER_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("prairie_grasshopper_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.PRAIRIE_GRASSHOPPER, 0x98585B, 0x5F3043, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> FIELD_CRICKET_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("field_cricket_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.FIELD_CRICKET, 0x98585B, 0x5F3043, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> ICE_CRAWLER_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("ice_crawler_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.ICE_CRAWLER, 0x424D7E, 0xFDC5C6, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> BEHEMOTH_DESERT_SPIDER_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("behemoth_desert_spider_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.BEHEMOTH_DESERT_SPIDER, 0x203C56, 0xFFAA5E, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> SCARAB_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("scarab_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.SCARAB, 0x203C56, 0xFFAA5E, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> WORKER_ANT_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("worker_ant_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.WORKER_ANT, 0x7D7688, 0x3E3042, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> SOLDIER_ANT_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("soldier_ant_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.SOLDIER_ANT, 0x7D7688, 0x3E3042, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> STAG_BEETLE_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("stag_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.STAG_BEETLE, 0xBCAFB6, 0x503F58, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> WHARF_ROACH_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("wharf_roach_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.WHARF_ROACH, 0x42353B, 0x8B4C48, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> PLATERODRILUS_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("platerodrilus_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.PLATERODRILUS, 0x694F62, 0xAB947A, new Item.Properties())));

    public static final RegistryObject<ForgeSpawnEggItem> MEALWORM_BEETLE_SPAWN_EGG = APCreativeTabInit.addToTab(ITEMS.register("mealworm_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(APEntityInit.MEALWORM_BEETLE, 0x3E1E32, 0x6E455E, new Item.Properties())));
}
