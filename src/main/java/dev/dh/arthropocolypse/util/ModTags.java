/*
 * Builds tag keys whose ids sit in the arthropocolypse namespace, grouped by registry: blocks,
 * items and biomes. Each nested class has its own private tag helper, so a key made there is bound
 * to that class's registry.
 */
package dev.dh.arthropocolypse.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("arthropocolypse", name));
        }
    }

    public static class Items {
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("arthropocolypse", name));
        }
    }

    public static class Biomes {
        /**
         * The string is only the path, so this key's id is arthropocolypse:spawns_wharf_roach.
         */
        public static final TagKey<Biome> WHARF_ROACH_SPAWN = tag("spawns_wharf_roach");
        public static final TagKey<Biome> PLATERODRILUS_SPAWN = tag("spawns_platerodrilus");


        private static TagKey<Biome> tag(String name) {
            // Pairs the Registries.f_256952_ key with the namespaced id through TagKey.m_203882_,
            // instead of a create helper like the ones the Blocks and Items classes use.
            return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("arthropocolypse", name));
        }
    }

}
