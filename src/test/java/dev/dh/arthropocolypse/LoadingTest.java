/*
 * Loads the mod once, then checks the registries it fills under the "arthropocolypse:" namespace,
 * the attributes each living type ends up with, and the spawn placement data and spawn roll in
 * APEntityInit. The ours helper keeps only this namespace's values, judged by the text of each
 * key. Those lists feed the counts and the comparison with the creative tab's contents.
 */
package dev.dh.arthropocolypse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import dev.dh.arthropocolypse.entity.*;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APCreativeTabInit;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded as the example host loads it. */
class LoadingTest {
	@BeforeAll
	static void load() {
		// All three tests read the state this one call leaves, so it must run once before any test
		// starts.
		ExampleHost.load();
	}

	private static <T> List<T> ours(java.util.Collection<T> values, java.util.function.Function<T, ?> key) {
		// Keeps each value whose key, as text, begins with "arthropocolypse:", in the registry's
		// iteration order; a value keyed "minecraft:stone" would be dropped. That order matters
		// where the item list is compared with the tab's items one by one.
		return values.stream().filter(v -> key.apply(v).toString().startsWith("arthropocolypse:")).toList();
	}

	@Test
	void registersEveryBlockItemAndEntityTypeAndListsTheItemsInTheTab() {
		List<?> blocks = ours(ForgeRegistries.BLOCKS.getValues(), ForgeRegistries.BLOCKS::getKey);
		List<Item> items = ours(ForgeRegistries.ITEMS.getValues(), ForgeRegistries.ITEMS::getKey);
		// Nineteen blocks and nineteen block items match in count, and 34 further items are not
		// block items, so the namespace holds 53 items in all.
		assertEquals(19, blocks.size());
		assertEquals(19, items.stream().filter(i -> i instanceof BlockItem).count());
		assertEquals(34, items.stream().filter(i -> !(i instanceof BlockItem)).count());
		assertEquals(18, ours(ForgeRegistries.ENTITY_TYPES.getValues(), ForgeRegistries.ENTITY_TYPES::getKey).size());
		// Resolving one block entry, one item entry and one entity entry through get shows that
		// each kind of deferred entry was filled in.
		for (RegistryObject<?> entry : List.of(APBlockInit.STAG_BEETLE_EGG_BLOCK, APItemInit.MANDIBLE_DAGGER, APEntityInit.MEALWORM_EGG)) {
			assertNotNull(entry.get());
		}
		// The item registered under the egg block's own id must be a BlockItem whose block is that
		// same instance.
		assertSame(APBlockInit.STAG_BEETLE_EGG_BLOCK.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(APBlockInit.STAG_BEETLE_EGG_BLOCK.getId())).getBlock());

		var tab = APCreativeTabInit.CREATIVE_TAB.get();
		assertEquals("itemGroup.creative_tab.arthropocolypse", tab.getDisplayName().getString());
		// The tab must list exactly the namespace's items, block items included, in registry order
		// with nothing extra; each stack is mapped by m_41720_ before the ordered comparison.
		assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void eachLivingTypeGetsItsOwnAttributes() {
		// Pairs 14 types with their own createAttributes builders. A type wired to another type's
		// builder fails on the first differing value, and the message names both the type id and
		// the attribute.
		Map<RegistryObject<? extends EntityType<? extends LivingEntity>>, Supplier<AttributeSupplier.Builder>> own = Map.ofEntries(
				Map.entry(APEntityInit.ICE_CRAWLER, Ice_Crawler::createAttributes),
				Map.entry(APEntityInit.BEHEMOTH_DESERT_SPIDER, Behemoth_Desert_Spider::createAttributes),
				Map.entry(APEntityInit.BEHEMOTH_DESERT_SCORPION, Behemoth_Desert_Scorpion::createAttributes),
				Map.entry(APEntityInit.SCARAB, Scarab::createAttributes),
				Map.entry(APEntityInit.PRAIRIE_GRASSHOPPER, Prairie_Grasshopper::createAttributes),
				Map.entry(APEntityInit.FIELD_CRICKET, Field_Cricket::createAttributes),
				Map.entry(APEntityInit.WORKER_ANT, Worker_Ant::createAttributes),
				Map.entry(APEntityInit.SOLDIER_ANT, Soldier_Ant::createAttributes),
				Map.entry(APEntityInit.STAG_BEETLE, Stag_Beetle::createAttributes),
				Map.entry(APEntityInit.WHARF_ROACH, Wharf_Roach::createAttributes),
				Map.entry(APEntityInit.PLATERODRILUS, Platerodrilus::createAttributes),
				Map.entry(APEntityInit.STAG_BEETLE_LARVA, Stag_Beetle_Larva::createAttributes),
				Map.entry(APEntityInit.MEALWORM, Mealworm::createAttributes),
				Map.entry(APEntityInit.MEALWORM_BEETLE, Mealworm_Beetle::createAttributes));
		ServerLevel level = new ServerLevel();
		own.forEach((type, builder) -> {
			LivingEntity mob = type.get().m_20615_(level);
			builder.get().m_22265_().getValues().forEach((attribute, value) ->
					assertEquals(value, mob.m_21133_(attribute), type.getId() + " " + attribute));
		});
		// Two values are pinned outright: 30 for the stag beetle's attribute and 256 for the
		// spider's m_21233_ result. Changing a builder would still fail here even though the loop
		// above would pass.
		assertEquals(30, APEntityInit.STAG_BEETLE.get().m_20615_(level).m_21133_(Attributes.f_22276_));
		assertEquals(256, APEntityInit.BEHEMOTH_DESERT_SPIDER.get().m_20615_(level).m_21233_());
	}

	@Test
	void listedTypesSpawnOnTheGroundAndRollSpawnGates() {
		// Eleven types must carry ON_GROUND placement on the WORLD_SURFACE heightmap, while the
		// scorpion must have no placement data at all.
		List<RegistryObject<? extends EntityType<?>>> ground = List.of(APEntityInit.ICE_CRAWLER, APEntityInit.PRAIRIE_GRASSHOPPER,
				APEntityInit.FIELD_CRICKET, APEntityInit.WORKER_ANT, APEntityInit.SOLDIER_ANT, APEntityInit.STAG_BEETLE,
				APEntityInit.WHARF_ROACH, APEntityInit.PLATERODRILUS, APEntityInit.STAG_BEETLE_LARVA, APEntityInit.MEALWORM,
				APEntityInit.MEALWORM_BEETLE);
		for (RegistryObject<? extends EntityType<?>> type : ground) {
			SpawnPlacements.Data data = SpawnPlacements.getData(type.get());
			assertEquals(SpawnPlacements.Type.ON_GROUND, data.placement(), type.getId().toString());
			assertEquals(Heightmap.Types.WORLD_SURFACE, data.heightMap());
		}
		assertNull(SpawnPlacements.getData(APEntityInit.BEHEMOTH_DESERT_SCORPION.get()));

		RandomSource random = RandomSource.create(7);
		// With seed 7, a SPAWNER roll given 1000 and a NATURAL roll given 0 must both pass.
		assertTrue(APEntityInit.rollSpawn(1000, random, MobSpawnType.SPAWNER));
		assertTrue(APEntityInit.rollSpawn(0, random, MobSpawnType.NATURAL));
		// A second source seeded 7 must stay in step with random. Each NATURAL roll with 3 passes
		// exactly when same.m_188503_(3) gives 0, which holds only if the two calls above drew
		// nothing from random.
		RandomSource same = RandomSource.create(7);
		for (int i = 0; i < 20; i++) {
			assertEquals(same.m_188503_(3) == 0, APEntityInit.rollSpawn(3, random, MobSpawnType.NATURAL));
		}
	}
}
