/*
 * Checks the mod's breeding, growth and egg features by running real ticks on a server level whose
 * floor is a 41 by 41 stone square at y 0. Each test builds a fresh world, spawns mobs and players
 * with add and player, acts through interactOn, useOn or the item's m_7203_, and then waits with
 * tickUntil until a condition holds or the tick budget runs out. The tests cover tempted and fed
 * pairs dropping one egg, the cricket's hops, larvae being fed, growing up, picked up and put
 * back, thrown eggs hatching, and the egg block's facing, count cap, water, hatching and crushing.
 */
package dev.dh.arthropocolypse;

import static dev.dh.arthropocolypse.block.Stag_Beetle_Egg_Block.*;
import static dev.dh.arthropocolypse.init.APEntityInit.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import dev.dh.arthropocolypse.entity.*;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** Breeding, growth, thrown eggs, the egg block, the larva items. */
class BreedingAndEggsTest {
    static {
        // Loads the mod through the example host before any registry object is read; a static
        // block runs once per test class.
        ExampleHost.load();
    }

    private static ServerLevel world() {
        ServerLevel level = new ServerLevel();
        // Index i splits into x = i / 41 - 20 and z = i % 41 - 20, so i = 0 gives (-20, 0, -20)
        // and i = 1680 gives (20, 0, 20).
        for (int i = 0; i < 41 * 41; i++) {
            level.m_7731_(new BlockPos(i / 41 - 20, 0, i % 41 - 20), Blocks.STONE.m_49966_(), 3);
        }
        return level;
    }

    private static <T extends Entity> T add(ServerLevel level, T entity, double x, double y, double z) {
        // The rotation is zero, which the thrown-egg test relies on to aim at a victim placed
        // further along z.
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    private static ServerPlayer player(ServerLevel level, double x, double z, ItemStack held) {
        // Stands at y 1, right on the stone floor.
        ServerPlayer player = add(level, new ServerPlayer(level), x, 1, z);
        player.m_21008_(MAIN_HAND, held);
        return player;
    }

    private static void tickUntil(ServerLevel level, int max, BooleanSupplier done) {
        // The condition is checked after each tick, so it holds on the tick it first becomes true;
        // if it never does within max ticks, the test fails.
        for (int i = 0; i < max; i++) {
            level.tick(() -> true);
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("not within " + max + " ticks");
    }

    private static <T> List<T> all(ServerLevel level, Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Hits the given face at the block's centre, as a click would; placing items decide from the
     * face where the new block or mob goes.
     */
    private static void useOn(ServerPlayer player, BlockPos pos, Direction face) {
        player.m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
    }

    @Test
    void temptedAndFedPairsBreedOneEggItemAndRest6000Ticks() {
        // Each type's food and non-food items differ: f_42410_ feeds a stag beetle but not a field
        // cricket, and f_42619_ is the reverse.
        breeds(STAG_BEETLE.get(), Items.f_42619_, Items.f_42410_, Items.f_42575_, APItemInit.STAG_BEETLE_EGG.get());
        breeds(FIELD_CRICKET.get(), Items.f_42410_, Items.f_42619_, APItemInit.CARROT_PIECE.get(), APItemInit.FIELD_CRICKET_EGG.get());
        breeds(MEALWORM_BEETLE.get(), Items.f_42398_, APItemInit.CARROT_PIECE.get(), Items.f_42575_, APItemInit.MEALWORM_EGG.get());
    }

    private static void breeds(EntityType<? extends Animal> type, Item notFood, Item food, Item otherFood, Item egg) {
        ServerLevel level = world();
        Animal a = add(level, type.m_20615_(level), 0.5, 1, 0.5);
        Animal b = add(level, type.m_20615_(level), 0.5, 1, 2.5);
        ServerPlayer player = player(level, 8.5, 0.5, new ItemStack(food));
        // Holding food makes the first mob walk from 8 blocks away to within 3 of the player
        // before any feeding.
        tickUntil(level, 300, () -> a.m_20270_(player) < 3.0F);
        player.m_21008_(OFF_HAND, new ItemStack(notFood));
        // The off hand is used so the main hand keeps the tempting food for the next interaction.
        player.interactOn(b, OFF_HAND);
        assertFalse(b.isInLove(), notFood + " is no food");
        player.m_21008_(OFF_HAND, new ItemStack(otherFood));
        // The pair is fed one from each hand, which shows that both food items count as food.
        player.interactOn(a, MAIN_HAND);
        player.interactOn(b, OFF_HAND);
        // The player moves far from the pair, away from the spot where the egg item will drop.
        player.m_6034_(0.5, 1, -12.5);
        tickUntil(level, 600, () -> !all(level, ItemEntity.class).isEmpty());
        // Exactly one item entity appears, and it is the type's egg item.
        assertEquals(List.of(egg), all(level, ItemEntity.class).stream().map(e -> e.getItem().m_41720_()).toList());
        // Both parents are out of love and carry an age of at least 5999 after breeding.
        assertTrue(a.getAge() >= 5999 && b.getAge() >= 5999 && !a.isInLove() && !b.isInLove());
    }

    @Test
    void fieldCricketJumpsByItselfAndTakesNoFallDamage() {
        ServerLevel level = world();
        // Spawns 20 blocks above the floor, so the landing tests fall damage.
        Field_Cricket cricket = add(level, FIELD_CRICKET.get().m_20615_(level), 0.5, 21, 0.5);
        tickUntil(level, 100, cricket::m_20096_);
        int jumps = 0;
        for (int i = 0; i < 600; i++) {
            boolean rising = cricket.m_20184_().f_82480_ > 0.3D;
            level.tick(() -> true);
            // Its own hop takes the long-jumping pose that the client's jump animation reads.
            jumps += !rising && cricket.m_20184_().f_82480_ > 0.3D && cricket.m_20089_() == Pose.LONG_JUMPING ? 1 : 0;
        }
        assertTrue(jumps >= 3 && jumps <= 10, "jumps " + jumps);
        tickUntil(level, 100, () -> cricket.m_20096_() && cricket.m_20089_() == Pose.STANDING);
        // Equal readings after the 20-block drop and the hops mean the cricket lost no health.
        assertEquals(cricket.m_21233_(), cricket.m_21223_());
    }

    @Test
    void larvaeArePickedUpFedAndGrowUpAndTheirItemsAreEatenOrPutBack() {
        grows(STAG_BEETLE_LARVA.get(), Stag_Beetle_Larva::getBabyTick, APItemInit.STAG_BEETLE_LARVA.get(), Items.f_42575_, Stag_Beetle.class);
        grows(MEALWORM.get(), Mealworm::getBabyTick, APItemInit.MEALWORM.get(), APItemInit.CARROT_PIECE.get(), Mealworm_Beetle.class);
    }

    private static <T extends Mob> void grows(EntityType<T> type, ToIntFunction<T> count, Item item, Item food, Class<?> adult) {
        ServerLevel level = world();
        T larva = add(level, type.m_20615_(level), 0.5, 1, 0.5);
        // The larva is saved to a tag and loaded into a second entity; the count compared next
        // must survive that round trip.
        CompoundTag tag = new CompoundTag();
        larva.m_7380_(tag);
        T loaded = type.m_20615_(level);
        loaded.load(tag);
        int before = count.applyAsInt(larva);
        assertEquals(before, count.applyAsInt(add(level, loaded, 4.5, 1, 0.5)));

        ServerPlayer player = new ServerPlayer(level);
        // A food level of 10 leaves room for the player to eat the larva item at the end.
        player.getFoodData().setFoodLevel(10);
        add(level, player, 2.5, 1, 0.5).m_21008_(MAIN_HAND, new ItemStack(Items.f_42398_));
        player.interactOn(larva, MAIN_HAND);
        assertEquals(before, count.applyAsInt(larva), "a stick is no food");
        player.m_21008_(MAIN_HAND, new ItemStack(food, 2));
        player.interactOn(larva, MAIN_HAND);
        // One feeding lowers the count by 1000.
        assertEquals(before - 1000, count.applyAsInt(larva));
        // With f_35937_ set, feeding no longer uses up the stack, so the remaining single item
        // lasts for up to 30 feedings.
        player.m_150110_().f_35937_ = true;
        for (int i = 0; i < 30 && count.applyAsInt(larva) >= 0; i++) {
            player.interactOn(larva, MAIN_HAND);
        }
        assertEquals(1, player.m_21120_(MAIN_HAND).getCount());
        level.tick(() -> true);
        // The larva is gone after one tick, and an adult of the given class stands exactly where
        // it was.
        assertTrue(larva.m_213877_());
        assertEquals(larva.m_20182_(), ((Entity) all(level, adult).get(0)).m_20182_());

        player.m_150110_().f_35937_ = false;
        player.m_21008_(MAIN_HAND, ItemStack.EMPTY);
        // With an empty hand, interacting with the loaded larva removes it and puts its item in
        // the hand.
        player.interactOn(loaded, MAIN_HAND);
        assertTrue(loaded.m_213877_());
        assertSame(item, player.m_21120_(MAIN_HAND).m_41720_());
        player.m_21120_(MAIN_HAND).grow(1);
        // Using the item on the top of the floor block at x 8 puts the larva back, centred on the
        // block above at (8.5, 1, 0.5).
        useOn(player, new BlockPos(8, 0, 0), Direction.UP);
        assertEquals(new Vec3(8.5, 1, 0.5), all(level, larva.getClass()).get(0).m_20182_());
        // The one item left after placing is eaten, which the empty hand within 40 ticks confirms.
        item.m_7203_(level, player, MAIN_HAND);
        tickUntil(level, 40, () -> player.m_21120_(MAIN_HAND).m_41619_());
    }

    @Test
    void thrownEggsHatchWhereTheyLandAndHitForNothing() {
        hatches(APItemInit.STAG_BEETLE_EGG.get(), Stag_Beetle_Larva.class);
        hatches(APItemInit.FIELD_CRICKET_EGG.get(), Field_Cricket.class);
        hatches(APItemInit.MEALWORM_EGG.get(), Mealworm.class);
    }

    private static void hatches(Item egg, Class<? extends Mob> young) {
        ServerLevel level = world();
        ServerPlayer player = player(level, 0.5, 0.5, new ItemStack(egg, 2));
        // The victim stands 4 blocks ahead along z, in the path of the thrower's zero rotation.
        ServerPlayer victim = player(level, 0.5, 4.5, ItemStack.EMPTY);
        egg.m_7203_(level, player, MAIN_HAND);
        player.m_150110_().f_35937_ = true;
        egg.m_7203_(level, player, MAIN_HAND);
        // The first throw used up one of the 2 eggs, and the second, made with f_35937_ set, kept
        // the other.
        assertEquals(1, player.m_21120_(MAIN_HAND).getCount());
        tickUntil(level, 20, () -> all(level, ThrowableItemProjectile.class).isEmpty());
        // The victim is marked as hurt by the thrower, but its health below stays full.
        assertSame(player, victim.getLastHurtByMob());
        assertEquals(victim.m_21233_(), victim.m_21223_());
        List<? extends Mob> hatched = all(level, young);
        // Only 2, 4 or 6 hatchlings from the two eggs are accepted.
        assertTrue(List.of(2, 4, 6).contains(hatched.size()), "hatched " + hatched.size());
        assertTrue(young != Field_Cricket.class || hatched.get(0).m_6162_());
    }

    @Test
    void eggBlockFacesAwayFromItsSupportTakes4EggsAndHoldsWater() {
        BlockState single = APBlockInit.STAG_BEETLE_EGG_BLOCK.get().m_49966_();
        // The default state faces UP, has f_61362_ false, holds 1 egg and has hatch 0.
        assertEquals(List.of(Direction.UP, false, 1, 0), List.of(single.m_61143_(DirectionalBlock.f_52588_),
                single.m_61143_(BlockStateProperties.f_61362_), single.m_61143_(EGGS), single.m_61143_(HATCH)));
        ServerLevel level = world();
        BlockPos log = new BlockPos(0, 3, 0);
        // The egg block goes on the east face of a log, with stone above it, so the only support
        // is the log to its west.
        BlockPos pos = log.m_121945_(Direction.EAST);
        level.m_7731_(log, Blocks.OAK_LOG.m_49966_(), 3);
        level.m_7731_(pos.m_121945_(Direction.UP), Blocks.STONE.m_49966_(), 3);
        ServerPlayer player = player(level, 3.5, 3.5, new ItemStack(APBlockInit.STAG_BEETLE_EGG_BLOCK.get(), 8));
        useOn(player, log, Direction.EAST);
        assertEquals(Direction.EAST, level.m_8055_(pos).m_61143_(DirectionalBlock.f_52588_));
        // Four more uses on the same block give 2, 3, 4 and then still 4 eggs, because the count
        // stops at 4.
        for (int eggs = 2; eggs <= 5; eggs++) {
            useOn(player, pos, Direction.EAST);
            assertEquals(Math.min(eggs, 4), level.m_8055_(pos).m_61143_(EGGS));
        }
        level.m_7471_(log, false);
        // Removing the supporting log removes the egg block too.
        assertTrue(level.m_8055_(pos).isAir());

        BlockPos wet = new BlockPos(5, 1, 0);
        level.m_7731_(wet, Blocks.WATER.m_49966_(), 3);
        useOn(player, wet.m_7495_(), Direction.UP);
        // Placed into a water block, the egg block keeps the water there.
        assertSame(Fluids.f_76193_, level.m_6425_(wet).m_76152_());
    }

    @Test
    void eggsOverLogOrDirtHatchAndOnlyAPlayerCrushesThem() {
        ServerLevel level = world();
        level.setDayTime(21500L);
        ServerPlayer player = player(level, 0.5, -3.5, new ItemStack(APBlockInit.STAG_BEETLE_EGG_BLOCK.get(), 8));
        Block[] supports = {Blocks.OAK_LOG, Blocks.DIRT, Blocks.STONE};
        // Places 1 egg over a log, 2 over dirt and 3 over stone at x 0, 4 and 8.
        for (int i = 0; i < 3; i++) {
            level.m_7731_(new BlockPos(4 * i, 0, 0), supports[i].m_49966_(), 3);
            for (int eggs = 0; eggs <= i; eggs++) {
                useOn(player, new BlockPos(4 * i, 0, 0), Direction.UP);
            }
        }
        for (int hatch = 1; hatch <= 3; hatch++) {
            for (int i = 0; i < 3; i++) {
                BlockPos pos = new BlockPos(4 * i, 1, 0);
                level.m_8055_(pos).m_222972_(level, pos, level.f_46441_);
                // Over log or dirt, each call of m_222972_ raises hatch to 1, then 2, and the
                // third call clears the block; over stone, hatch stays 0.
                int expected = i == 2 ? 0 : hatch < 3 ? hatch : -1;
                assertEquals(expected, level.m_8055_(pos).isAir() ? -1 : (int) level.m_8055_(pos).m_61143_(HATCH));
            }
        }
        // The 1 egg over the log and the 2 over dirt give 3 baby stag beetles.
        assertEquals(3, all(level, Stag_Beetle.class).stream().filter(Stag_Beetle::m_6162_).count());

        BlockPos stone = new BlockPos(8, 1, 0);
        EntityType<Bat> bat = EntityType.Builder.<Bat>m_20704_(Bat::new, MobCategory.AMBIENT).m_20699_(0.5F, 0.9F).m_20712_("minecraft:bat");
        for (Entity entity : List.of(STAG_BEETLE.get().m_20615_(level), bat.m_20615_(level), player)) {
            // Each entity is dropped onto the 3-egg block from y 3 up to 15 times, and the loop
            // stops early if the count changes.
            for (int i = 0; i < 15 && level.m_8055_(stone).m_61143_(EGGS) == 3; i++) {
                add(level, entity, 8.5, 3, 0.5).m_20256_(Vec3.f_82478_);
                tickUntil(level, 40, entity::m_20096_);
            }
            entity.m_146870_();
            // Only the player lowers the count, from 3 to 2; the stag beetle and the bat leave it
            // at 3.
            assertEquals(entity == player ? 2 : 3, level.m_8055_(stone).m_61143_(EGGS), entity + " crushes");
        }
    }
}
