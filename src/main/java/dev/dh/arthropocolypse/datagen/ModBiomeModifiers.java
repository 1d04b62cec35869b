/*
 * Builds the data-generation entries that add this mod's creatures to natural spawning. Each
 * static field is a biome-modifier key in the mod's namespace. bootstrap registers one Forge
 * AddSpawnsBiomeModifier per key, and each modifier adds a single spawn entry to every biome in a
 * tag. A spawn entry holds a weight, then the minimum and maximum group size. The entity types are
 * read through .get() inside bootstrap, so their registration must have run by then.
 */
package dev.dh.arthropocolypse.datagen;

import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.util.ModTags;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key name becomes the path of a generated biome-modifier file; bootstrap pairs every key
     * with exactly one modifier.
     */
    public static final ResourceKey<BiomeModifier> ADD_FIELD_CRICKET = registerKey("field_cricket");
    public static final ResourceKey<BiomeModifier> ADD_PRAIRIE_GRASSHOPPER = registerKey("prairie_grasshopper");
    public static final ResourceKey<BiomeModifier> ADD_ICE_CRAWLER = registerKey("ice_crawler");
    public static final ResourceKey<BiomeModifier> ADD_WORKER_ANT = registerKey("worker_ant");
    public static final ResourceKey<BiomeModifier> ADD_SOLDIER_ANT = registerKey("soldier_ant");
    public static final ResourceKey<BiomeModifier> ADD_STAG_BEETLE = registerKey("stag_beetle");
    public static final ResourceKey<BiomeModifier> ADD_STAG_BEETLE_LARVA = registerKey("stag_beetle_larva");
    public static final ResourceKey<BiomeModifier> ADD_WHARF_ROACH = registerKey("wharf_roach");
    public static final ResourceKey<BiomeModifier> ADD_PLATERODRILUS = registerKey("platerodrilus");
    public static final ResourceKey<BiomeModifier> ADD_MEALWORM = registerKey("mealworm");
    public static final ResourceKey<BiomeModifier> ADD_MEALWORM_BEETLE = registerKey("mealworm_beetle");

    /**
     * Entries for the same tag are independent; for example, the field cricket and the prairie
     * grasshopper both target IS_PLAINS with their own modifiers.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // The biome registry lookup is what turns each tag below into the set of biomes a modifier
        // applies to.
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // Weight 24 with groups of 2 to 4; the weight only counts relative to the other spawn
        // entries of the same category in a matching biome.
        context.m_255272_(ADD_FIELD_CRICKET, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(Tags.Biomes.IS_PLAINS),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.FIELD_CRICKET.get(), 24, 2, 4))));

        context.m_255272_(ADD_PRAIRIE_GRASSHOPPER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(Tags.Biomes.IS_PLAINS),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.PRAIRIE_GRASSHOPPER.get(), 24, 2, 4))));

        // The ice crawler uses smaller groups, 1 to 3, than the plains insects.
        context.m_255272_(ADD_ICE_CRAWLER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207609_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.ICE_CRAWLER.get(), 24, 1, 3))));

        // Worker and soldier ants share a biome tag, but workers come in larger groups, 3 to 6,
        // against 2 to 4 for soldiers.
        context.m_255272_(ADD_WORKER_ANT, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207608_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.WORKER_ANT.get(), 24, 3, 6))));

        context.m_255272_(ADD_SOLDIER_ANT, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207608_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.SOLDIER_ANT.get(), 24, 2, 4))));

        // Both the adult and larva modifiers use weight 20 on the same tag; the adults come in
        // pairs at most, while larvae come in groups of 2 to 3.
        context.m_255272_(ADD_STAG_BEETLE, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207611_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.STAG_BEETLE.get(), 20, 1, 2))));

        context.m_255272_(ADD_STAG_BEETLE_LARVA, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207611_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.STAG_BEETLE_LARVA.get(), 20, 2, 3))));

        // Only this entry uses the mod's own biome tag. Its weight of 100 is more than four times
        // the 24 used elsewhere, so among same-category entries in those biomes it is picked far
        // more often.
        context.m_255272_(ADD_WHARF_ROACH, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(ModTags.Biomes.WHARF_ROACH_SPAWN),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.WHARF_ROACH.get(), 100, 3, 5))));

        // The lowest weight here is 10, and minimum and maximum are both 1, so Platerodrilus
        // always spawns alone.
        context.m_255272_(ADD_PLATERODRILUS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207611_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.PLATERODRILUS.get(), 10, 1, 1))));

        context.m_255272_(ADD_MEALWORM, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207611_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.MEALWORM.get(), 20, 3, 5))));

        // Mealworm beetles have weight 30 against 20 for mealworms on the same tag, but smaller
        // groups of 1 to 3 against 3 to 5.
        context.m_255272_(ADD_MEALWORM_BEETLE, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207611_),
                List.of(new MobSpawnSettings.SpawnerData(APEntityInit.MEALWORM_BEETLE.get(), 30, 1, 3))));

    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // The key lives in Forge's biome-modifier registry under the "arthropocolypse" namespace,
        // so "mealworm" becomes arthropocolypse:mealworm.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("arthropocolypse", name));
    }
}
