/*
 * Runs on the mod event bus when GatherDataEvent fires. Model and language providers run only when
 * client data is asked for. Recipe, loot, tag and biome modifier providers run only when server
 * data is asked for. Every provider except the loot table one writes through the generator's pack
 * output, and the tag and registry providers share one lookup future.
 */
package dev.dh.arthropocolypse.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds every data provider of the mod when data generation starts. Block states come before item
 * models, because the block item models name the block models as their parents.
 */
@Mod.EventBusSubscriber(modid = "arthropocolypse", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // A future of the registry lookup, which the tag providers and the builtin-entries
        // provider read once it completes.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Each provider is built whatever the flag says; the boolean only decides whether the
        // generator runs it.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output));

        // From here on, everything is tied to includeServer, so these files appear only in server
        // data runs.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(output));
        // The loot table provider adds itself to the generator.
        new ModLootTableProvider(event.includeServer(), generator);
        generator.addProvider(event.includeServer(), new ModBlockTagGenerator(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModEntityTagProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModTagProvider(output, lookupProvider));
        // Writes the biome modifier entries that ModBiomeModifiers::bootstrap registers under the
        // Forge biome modifier key, limited to the arthropocolypse namespace.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, lookupProvider,
                new RegistrySetBuilder().m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap),
                Set.of("arthropocolypse")));
    }
}
