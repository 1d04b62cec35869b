/*
 * Runs Forge's data generation through the example host into a temporary folder and reads back
 * JSON files it wrote, one or two examples for each kind: language, item and block models,
 * blockstates, loot tables, recipes, tags and biome modifiers. json loads a file by its path
 * without the .json ending, and at reads one string from it by a dotted path. Last, every texture
 * named in the mod's namespace by any generated model must exist as a PNG under
 * src/main/resources.
 */
package dev.dh.arthropocolypse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.dh.arthropocolypse.example.ExampleHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Forge's runData through the example host writes the mod's resources. */
class DataGenerationTest {
    /**
     * Prefixes for the mod's client assets and its server data within the output folder.
     */
    private static final String A = "assets/arthropocolypse/", D = "data/arthropocolypse/";

    private static JsonObject json(Path out, String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file + ".json"))).getAsJsonObject();
    }

    /**
     * Parts of the path that are all digits index an array, and all other parts are object keys,
     * so "overrides.0.predicate.minecraft:broken" reads key "minecraft:broken" of the predicate of
     * element 0. The last node is read as a string, so numbers come back as text such as "1.0" or
     * "100", and an object key made only of digits cannot be reached.
     */
    private static String at(JsonObject json, String path) {
        Object node = json;
        for (String part : path.split("\\.")) {
            node = part.matches("\\d+") ? ((JsonArray) node).get(Integer.parseInt(part)) : ((JsonObject) node).get(part);
        }
        return ((JsonElement) node).getAsString();
    }

    @Test
    void runDataWritesEveryKindOfFile(@TempDir Path out) throws IOException {
        ExampleHost.runData(out);

        assertEquals("Arthropocolypse", json(out, A + "lang/en_us").get("itemGroup.creative_tab.arthropocolypse").getAsString());

        JsonObject fragment = json(out, A + "models/item/beetle_fragment");
        assertEquals("item/generated", at(fragment, "parent"));
        assertEquals("arthropocolypse:item/beetle_fragment", at(fragment, "textures.layer0"));
        assertEquals("item/handheld", at(json(out, A + "models/item/mandible_dagger"), "parent"));
        assertEquals("block/wall_inventory", at(json(out, A + "models/item/beetle_fragment_block_wall"), "parent"));
        assertEquals("arthropocolypse:block/beetle_fragment_block_slabs", at(json(out, A + "models/item/beetle_fragment_block_slabs"), "parent"));
        assertEquals("item/template_spawn_egg", at(json(out, A + "models/item/wharf_roach_spawn_egg"), "parent"));
        JsonObject elytra = json(out, A + "models/item/gilded_scale_elytra");
        assertEquals("arthropocolypse:item/gilded_scale_elytra_broken", at(elytra, "overrides.0.model"));
        assertEquals("1.0", at(elytra, "overrides.0.predicate.minecraft:broken"));
        JsonObject helmet = json(out, A + "models/item/beetle_helmet");
        // The helmet has 10 trim overrides; element 5 is the gold trim, with predicate value 0.6.
        assertEquals(10, helmet.getAsJsonArray("overrides").size());
        assertEquals("arthropocolypse:item/beetle_helmet_gold_trim", at(helmet, "overrides.5.model"));
        assertEquals("0.6", at(helmet, "overrides.5.predicate.minecraft:trim_type"));
        assertEquals("trims/items/helmet_trim_gold", at(json(out, A + "models/item/beetle_helmet_gold_trim"), "textures.layer1"));

        JsonObject slabState = json(out, A + "blockstates/beetle_fragment_block_slabs");
        assertEquals("arthropocolypse:block/beetle_fragment_block_slabs_top", at(slabState, "variants.type=top.model"));
        assertEquals("arthropocolypse:block/beetle_fragment_block", at(slabState, "variants.type=double.model"));
        JsonObject slab = json(out, A + "models/block/beetle_fragment_block_slabs");
        assertEquals("block/slab", at(slab, "parent"));
        assertEquals("arthropocolypse:block/beetle_fragment_block", at(slab, "textures.side"));

        JsonObject stag = json(out, D + "loot_tables/entities/stag_beetle");
        assertEquals("arthropocolypse:mandible_part", at(stag, "pools.0.entries.0.name"));
        // The count's max in the second function of the first entry is 0.8.
        assertEquals("0.8", at(stag, "pools.0.entries.0.functions.1.count.max"));
        assertEquals("arthropocolypse:stag_beetle_egg_block", at(json(out, D + "loot_tables/blocks/stag_beetle_egg_block"), "pools.0.entries.0.name"));
        assertEquals("minecraft:entity", at(json(out, D + "loot_tables/entities/wharf_roach"), "type"));

        JsonObject helmetRecipe = json(out, D + "recipes/beetle_helmet");
        assertEquals("S S", at(helmetRecipe, "pattern.1"));
        assertEquals("arthropocolypse:beetle_fragment", at(helmetRecipe, "key.S.item"));
        // This recipe is written under the minecraft namespace, not the mod's.
        assertEquals("100", at(json(out, "data/minecraft/recipes/cooked_ice_crawler_meat_from_smoking"), "cookingtime"));

        // The mod's wall is the fourth value of the walls tag.
        assertEquals("arthropocolypse:tiled_beetle_fragment_block_wall", at(json(out, "data/minecraft/tags/blocks/walls"), "values.3"));
        assertEquals("arthropocolypse:ice_crawler", at(json(out, "data/minecraft/tags/entity_types/powder_snow_walkable_mobs"), "values.0"));
        assertEquals("minecraft:beach", at(json(out, D + "tags/worldgen/biome/spawns_wharf_roach"), "values.1"));

        JsonObject roach = json(out, D + "forge/biome_modifier/wharf_roach");
        assertEquals("#arthropocolypse:spawns_wharf_roach", at(roach, "biomes"));
        assertEquals("arthropocolypse:wharf_roach", at(roach, "spawners.0.type"));
        assertEquals("100", at(roach, "spawners.0.weight"));
        assertEquals("5", at(roach, "spawners.0.maxCount"));
        assertEquals("#minecraft:is_taiga", at(json(out, D + "forge/biome_modifier/ice_crawler"), "biomes"));

        Set<String> named = new TreeSet<>();
        // Walks every model file the run wrote, at any depth, and collects each value in its
        // textures object; models without textures are skipped.
        for (Path model : Files.walk(out.resolve(A + "models")).filter(Files::isRegularFile).toList()) {
            JsonObject textures = JsonParser.parseString(Files.readString(model)).getAsJsonObject().getAsJsonObject("textures");
            if (textures != null) {
                textures.entrySet().forEach(texture -> named.add(texture.getValue().getAsString()));
            }
        }
        named.removeIf(texture -> !texture.startsWith("arthropocolypse:"));
        // The known block texture must be present, so an empty set cannot pass the check below.
        assertTrue(named.contains("arthropocolypse:block/gilded_scale_block"));
        // substring(16) drops the 16 characters of "arthropocolypse:", so
        // "arthropocolypse:block/gilded_scale_block" must exist as
        // src/main/resources/assets/arthropocolypse/textures/block/gilded_scale_block.png,
        // relative to the working directory.
        named.forEach(texture -> assertTrue(Files.exists(Path.of("src/main/resources", A + "textures", texture.substring(16) + ".png")), texture));
    }
}
