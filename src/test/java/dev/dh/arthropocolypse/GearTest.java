/*
 * Checks the mod's gear through real ticks in a server world with a 41 by 41 stone floor. Every
 * mob and player goes in through spawn, which sets 100 health and zero armour, so a test reads the
 * damage dealt straight from the health lost. Throws use use, tick and release, and pickUp waits
 * for the thrown dagger and walks onto it to read the damage on the recovered stack. The tests
 * cover the mandible dagger's hits, bounces, charge, breaking and range, the beetle armour's
 * protection, jumps and slow falling, the elytra's wear, the foods' nutrition and effects, the
 * axe, the shear, and placing every block item.
 */
package dev.dh.arthropocolypse;

import static dev.dh.arthropocolypse.init.APItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import dev.dh.arthropocolypse.entity.Platerodrilus;
import dev.dh.arthropocolypse.entity.projectile.MandibleDagger;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APEntityInit;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The mod's gear used by a stand-in player in a stand-in world. */
class GearTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    private static ServerLevel world() {
        ExampleHost.load();
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 41 * 41; i++) {
            // Here x = i % 41 - 20 and z = i / 41 - 20, which covers the same square as in the
            // other tests.
            level.m_7731_(new BlockPos(i % 41 - 20, 0, i / 41 - 20), Blocks.STONE.m_49966_(), 3);
        }
        return level;
    }

    /** 100 health, no armour: a hit's damage reads off the health. */
    private static <T extends LivingEntity> T spawn(T entity, double x, double y, double z) {
        // The base of f_22276_ is raised before setHealth, because the health set cannot go above
        // the maximum.
        entity.m_21051_(Attributes.f_22276_).setBaseValue(100.0D);
        entity.setHealth(100.0F);
        entity.m_21051_(Attributes.f_22284_).setBaseValue(0.0D);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }

    private static <T extends LivingEntity> T spawn(ServerLevel level, RegistryObject<EntityType<T>> type, double x, double z) {
        return spawn(type.get().m_20615_(level), x, 1.0D, z);
    }

    /** Looks 10 degrees down along +z, wearing the pieces. */
    private static ServerPlayer player(ServerLevel level, double x, double y, RegistryObject<?>... worn) {
        ServerPlayer player = spawn(new ServerPlayer(level), x, y, 0.5D);
        player.m_146926_(10.0F);
        for (RegistryObject<?> piece : worn) {
            // Each piece is put in the main hand and used there.
            use(player, new ItemStack((Item) piece.get()));
        }
        return player;
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick(() -> true);
        }
    }

    private static void use(ServerPlayer player, ItemStack stack) {
        // The stack goes into the hand first, because the item's use reads it from there.
        player.m_21008_(HAND, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, HAND);
    }

    private static ItemStack dagger(int damage) {
        ItemStack stack = new ItemStack(MANDIBLE_DAGGER.get());
        stack.setDamageValue(damage);
        return stack;
    }

    /** Holds it for the ticks, lets go; returns the dagger in flight or null. */
    private static MandibleDagger release(ServerPlayer player, ItemStack stack, int ticks) {
        use(player, stack);
        tick(player.serverLevel(), ticks);
        player.releaseUsingItem();
        // Returns the first dagger not yet removed, or null when letting go threw nothing.
        return (MandibleDagger) player.serverLevel().getAllEntities().stream().filter(e -> e instanceof MandibleDagger && !e.m_213877_()).findFirst().orElse(null);
    }

    /** Lets it land, walks onto it; returns the dagger picked up. */
    private static ItemStack pickUp(ServerPlayer player, MandibleDagger dagger) {
        // Waits up to 100 ticks for the dagger's f_36704_ counter to reach 8 before the player
        // steps onto it.
        for (int i = 0; i < 100 && dagger.f_36704_ < 8; i++) {
            tick(player.serverLevel(), 1);
        }
        player.m_6034_(dagger.m_20185_(), 1.0D, dagger.m_20189_());
        tick(player.serverLevel(), 1);
        assertTrue(dagger.m_213877_());
        // Returns the first mandible dagger stack in the inventory, which is the one just picked
        // up.
        return player.m_150109_().items.stream().filter(s -> s.m_150930_(MANDIBLE_DAGGER.get())).findFirst().orElseThrow();
    }

    @Test
    void daggerHitsBouncesToOtherMobsOnlyEightTimesAndIsPickedUp() {
        ServerLevel level = world();
        ServerPlayer player = player(level, 0.5, 1.0);
        LivingEntity first = spawn(level, APEntityInit.MEALWORM_BEETLE, 0.5, 6.5);
        LivingEntity second = spawn(level, APEntityInit.MEALWORM_BEETLE, 4.5, 6.5);
        LivingEntity third = spawn(level, APEntityInit.MEALWORM_BEETLE, -5.5, 6.5);
        Platerodrilus pet = spawn(level, APEntityInit.PLATERODRILUS, -2.5, 6.5);
        pet.m_21828_(player);
        ServerPlayer other = spawn(new ServerPlayer(level), 0.5, 1.0, 8.5);
        ItemStack stack = dagger(0);
        stack.enchant(Enchantments.BANE_OF_ARTHROPODS, 2);
        MandibleDagger dagger = release(player, stack, 12);
        tick(level, 4);
        // The first mob, straight ahead, loses 8 plus 5 more from Bane of Arthropods II.
        assertEquals(100.0F - 8.0F - 5.0F, first.m_21223_());

        stack = pickUp(player, dagger);
        assertTrue(second.m_21223_() < 100.0F);
        // The dagger bounces to the second mob, but never to the third, the player's pet or the
        // other player.
        assertEquals(List.of(100.0F, 100.0F, 100.0F), List.of(third.m_21223_(), pet.m_21223_(), other.m_21223_()));
        // The picked-up dagger carries 9 damage, 1 for the throw and 1 for each of 8 hits, and
        // keeps its enchantment.
        assertEquals(1 + 8, stack.m_41773_(), "throw + 8 hits");
        assertTrue(stack.isEnchanted());
    }

    @Test
    void daggerNeedsAChargeAndAPointBreaksAwaySeeksNoMobBeyondTen() {
        ServerLevel level = world();
        ServerPlayer player = player(level, 0.5, 1.0);
        ItemStack early = dagger(0);
        // Letting go after 5 ticks throws nothing.
        assertNull(release(player, early, 5));
        use(player, dagger(249));
        // At 249 damage the dagger cannot even start being used.
        assertFalse(player.isUsingItem());

        LivingEntity target = spawn(level, APEntityInit.MEALWORM_BEETLE, 0.5, 6.5);
        // At 248, the throw and the hit wear it out: the target still takes 8, and neither a
        // dagger nor a dropped item is left.
        MandibleDagger dagger = release(player, dagger(248), 12);
        tick(level, 4);
        assertEquals(92.0F, target.m_21223_());
        assertTrue(dagger.m_213877_());
        assertTrue(level.getAllEntities().stream().noneMatch(e -> e instanceof MandibleDagger || e instanceof ItemEntity));

        target.m_146870_();
        target = spawn(level, APEntityInit.MEALWORM_BEETLE, 0.5, 6.5);
        LivingEntity far = spawn(level, APEntityInit.MEALWORM_BEETLE, 11.5, 6.5);
        // The stack from the 5-tick try still has 0 damage; it hits the near target, leaves the
        // one 11 blocks off unhurt, and comes back with 2 damage.
        dagger = release(player, early, 12);
        assertEquals(2, pickUp(player, dagger).m_41773_());
        assertEquals(List.of(92.0F, 100.0F), List.of(target.m_21223_(), far.m_21223_()));
        assertEquals(0.5D, dagger.m_20185_(), 0.5D, "it drops where it hit");
    }

    /** Dropped onto a mob that stands firm, with no other mob near: thrown, and as loaded with no owner. */
    @Test
    void daggerHitsAMobOnceAndNeedsNoOwner() {
        ServerLevel level = world();
        ServerPlayer player = player(level, 0.5, 1.0);
        LivingEntity target = spawn(level, APEntityInit.MEALWORM_BEETLE, 0.5, 4.5);
        target.m_21051_(Attributes.f_22278_).setBaseValue(1.0D);
        MandibleDagger thrown = new MandibleDagger(level, player, dagger(0));
        MandibleDagger loaded = APEntityInit.MANDIBLE_DAGGER.get().m_20615_(level);
        // The owned dagger and the one built from the type with no owner are each dropped straight
        // down from y 4 onto the same target.
        for (MandibleDagger dagger : List.of(thrown, loaded)) {
            dagger.m_6034_(target.m_20185_(), 4.0D, target.m_20189_());
            dagger.m_20334_(0.0D, -1.0D, 0.0D);
            level.m_7967_(dagger);
            tick(level, 30);
        }
        // Each dagger hits once for 8, so 16 in all.
        assertEquals(100.0F - 8.0F - 8.0F, target.m_21223_());
        assertEquals(1, pickUp(player, thrown).m_41773_(), "one hit");
    }

    @Test
    void beetleArmourProtectsBootsRaiseJumpsFullSetSlowsFalling() {
        ServerLevel level = world();
        ServerPlayer boots = player(level, 0.5, 1.0, BEETLE_BOOTS);
        ServerPlayer full = player(level, 30.5, 40.0, BEETLE_HELMET, BEETLE_CHESTPLATE, BEETLE_LEGGINGS, BEETLE_BOOTS);
        ServerPlayer three = player(level, 33.5, 40.0, BEETLE_CHESTPLATE, BEETLE_LEGGINGS, BEETLE_BOOTS);
        // Boots alone give 2 armour, and the full set gives 2 + 6 + 7 + 3 = 18.
        assertEquals(List.of(2, 2 + 6 + 7 + 3), List.of(boots.getArmorValue(), full.getArmorValue()));
        List<Component> tooltip = new ArrayList<>();
        BEETLE_HELMET.get().m_7373_(ItemStack.EMPTY, level, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of(Component.m_237115_("item.arthropocolypse.beetle_helmet.desc")), tooltip);

        tick(level, 2);
        boots.setJumping(true);
        double top = 0.0D;
        for (int i = 0; i < 12; i++) {
            tick(level, 1);
            top = Math.max(top, boots.m_20186_());
        }
        // The peak over 12 ticks must go above 3.3, beyond the heights noted for a bare jump and
        // for Jump Boost I.
        assertTrue(top > 3.3D, "bare 2.25, jump boost I 2.8: " + top);
        // After 14 ticks from y 40, the full set is still above 38, while the set without a helmet
        // has fallen below 34.
        assertTrue(full.m_20186_() > 38.0D && three.m_20186_() < 34.0D);
    }

    @Test
    void elytraGlidesWearsAndStopsAtItsLastPoint() {
        ServerLevel level = world();
        ServerPlayer player = player(level, 100.5, 200.0, GILDED_SCALE_ELYTRA);
        ItemStack elytra = player.m_6844_(EquipmentSlot.CHEST);
        // Starts 3 points from the maximum damage.
        elytra.setDamageValue(elytra.m_41776_() - 3);
        tick(level, 1);
        assertTrue(player.tryToStartFallFlying());
        for (int i = 1; i <= 41; i++) {
            tick(level, 1);
            assertEquals(i <= 40, player.isFallFlying(), "tick " + i);
            // Damage rises by 1 every 20 ticks, reaching max - 2 at tick 20 and max - 1 at tick
            // 40; gliding stops at tick 41.
            assertEquals(elytra.m_41776_() - 3 + i / 20, elytra.m_41773_(), "tick " + i);
        }
        assertTrue(player.m_20186_() > 150.0D && !elytra.m_41619_());
    }

    /** Eats it from an empty food bar: food level and effects. */
    private static String eat(ServerPlayer player, RegistryObject<Item> food) {
        player.getFoodData().setFoodLevel(0);
        use(player, new ItemStack(food.get()));
        // Eating ends within 40 ticks, once the item is no longer in use.
        for (int i = 0; i < 40 && player.isUsingItem(); i++) {
            tick(player.serverLevel(), 1);
        }
        // Gives the food level followed by each of the three effects present, with its duration
        // and amplifier, for example "2[ regeneration 60 3]".
        return player.getFoodData().getFoodLevel() + Stream.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19606_).map(player::getEffect)
                .filter(e -> e != null).map(e -> " " + e.getEffect() + " " + e.getDuration() + " " + e.getAmplifier()).toList().toString();
    }

    @Test
    void foodsGiveTheirNutritionAndEffects() {
        ServerLevel level = world();
        assertEquals(List.of("2[ regeneration 60 3]", "4[]", "10[]", "5[ regeneration 200 1,  absorption 3000 2,  resistance 2000 0]", "1[]", "6[]"),
                Stream.of(SCARAB, ICE_CRAWLER_MEAT, COOKED_ICE_CRAWLER_MEAT, ENERGY_BAR, CARROT_PIECE, STAG_BEETLE_LARVA).map(food -> eat(player(level, 0.5, 1.0), food)).toList());
        ServerPlayer player = player(level, 0.5, 1.0);
        int blinded = 0;
        for (int i = 0; i < 20; i++) {
            player.removeEffect(MobEffects.f_19610_);
            eat(player, SCARAB);
            blinded += player.hasEffect(MobEffects.f_19610_) ? 1 : 0;
        }
        // Blindness after a scarab is random: out of 20 meals, anywhere from 4 to 16 must leave
        // it.
        assertTrue(blinded > 3 && blinded < 17, blinded + " of 20 blind");
    }

    @Test
    void axeTierShearAndFragmentBlocks() {
        ServerLevel level = world();
        ServerPlayer player = player(level, 0.5, 1.0);
        LivingEntity ant = spawn(level, APEntityInit.WORKER_ANT, 1.5, 0.5);
        ItemStack axe = new ItemStack(GILDED_DOUBLE_HEAD_AXE.get());
        player.m_21008_(HAND, axe);
        player.attack(ant);
        // The axe hit takes 1 + 11 + 4 = 16 health.
        assertEquals(100.0F - (1.0F + 11.0F + 4.0F), ant.m_21223_());
        // The axe has 1800 durability and takes 2 damage from one hit.
        assertEquals(List.of(1800, 2), List.of(axe.m_41776_(), axe.m_41773_()));

        Platerodrilus mount = spawn(level, APEntityInit.PLATERODRILUS, 4.5, 0.5);
        mount.m_21828_(player);
        mount.setSaddled(true);
        player.m_21008_(HAND, new ItemStack(MANDIBLE_SHEAR.get()));
        // The shear, used on a saddled, tamed mount, takes the saddle off and drops an f_42450_
        // item.
        mount.interact(player, HAND);
        assertFalse(mount.isSaddled());
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().m_150930_(Items.f_42450_)));

        int x = -9;
        for (RegistryObject<?> block : APBlockInit.BLOCKS.getEntries()) {
            // Each block's item is looked up under the block's own registry id and placed on the
            // floor, one per x from -9.
            player.m_21008_(HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(block.getId())));
            BlockPos floor = new BlockPos(x++, 0, 8);
            player.m_21120_(HAND).m_41720_().m_6225_(new UseOnContext(player, HAND, new BlockHitResult(Vec3.atCenterOf(floor), Direction.UP, floor, false)));
            assertSame(block.get(), level.m_8055_(floor.m_121945_(Direction.UP)).getBlock(), block.getId().toString());
        }
        // 19 blocks move x from -9 to 10.
        assertEquals(10, x, "18 fragment blocks and the egg block");
    }
}
