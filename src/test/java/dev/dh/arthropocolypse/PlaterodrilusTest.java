/*
 * Checks a Platerodrilus's player interactions and movement in a small built level. Each test
 * starts from world() and places the mount and players with spawn and add. It then mixes click,
 * which fills a hand and runs interactOn, with tick, which sets the rider's forward input before
 * each level tick. The first test is one chain, so each assertion depends on the state the steps
 * before it left.
 */
package dev.dh.arthropocolypse;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.dh.arthropocolypse.entity.Ice_Crawler;
import dev.dh.arthropocolypse.entity.Platerodrilus;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The platerodrilus tamed, saddled, ridden, jumped and sat, in a stand-in world. */
class PlaterodrilusTest {
    /** A stone floor at y 0 and a one-block-high ledge from z -4 northwards. */
    private static ServerLevel world() {
        ExampleHost.load();
        ServerLevel level = new ServerLevel();
        // 13 by 47 columns, x -6 to 6 and z -40 to 6, leaving room to the north for the ride.
        for (int x = -6; x <= 6; x++) {
            for (int z = -40; z <= 6; z++) {
                level.m_7731_(new BlockPos(x, 0, z), Blocks.STONE.m_49966_(), 3);
                // From z -4 northwards a second block sits at y 1, so the ledge top is y 2, the
                // height the ride should end at.
                if (z <= -4) {
                    level.m_7731_(new BlockPos(x, 1, z), Blocks.STONE.m_49966_(), 3);
                }
            }
        }
        return level;
    }

    private static Platerodrilus spawn(ServerLevel level) {
        Platerodrilus mount = APEntityInit.PLATERODRILUS.get().m_20615_(level);
        // Centred on block (0, 0) and standing on the floor top at y 1.
        mount.m_7678_(0.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(mount);
        return mount;
    }

    private static <P extends Player> P add(ServerLevel level, P player) {
        player.m_7678_(2.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    /** A right click on the mount with what the hand holds. */
    private static InteractionResult click(Player player, Platerodrilus mount, InteractionHand hand, ItemStack held) {
        // The hand is filled first so interactOn acts on this stack, whose count callers check
        // later.
        player.m_21008_(hand, held);
        return player.interactOn(mount, hand);
    }

    private static void tick(ServerLevel level, int ticks, Player rider, float forward) {
        for (int i = 0; i < ticks; i++) {
            // Set again before every tick so each of the given ticks runs with the same forward
            // input.
            rider.f_20902_ = forward;
            level.tick(() -> true);
        }
    }

    @Test
    void tamedSaddledRiddenJumpsSitsAndKeepsItsSaddle() {
        ServerLevel level = world();
        // The rider's side drives its mount, as the game's client does.
        Player owner = add(level, new Player(level) {
            @Override
            public boolean isLocalPlayer() {
                return true;
            }
        });
        Platerodrilus mount = spawn(level);

        // One oak log in the main hand is expected to set m_21824_, m_21830_(owner) and m_21827_
        // at once.
        click(owner, mount, MAIN_HAND, new ItemStack(Items.OAK_LOG));
        assertTrue(mount.m_21824_() && mount.m_21830_(owner) && mount.m_21827_());
        owner.setShiftKeyDown(true);
        // While sneaking, each empty-hand click flips m_21827_, first from true to false, then
        // back.
        click(owner, mount, MAIN_HAND, ItemStack.EMPTY);
        assertFalse(mount.m_21827_());
        click(owner, mount, MAIN_HAND, ItemStack.EMPTY);
        assertTrue(mount.m_21827_());
        // Sneaking ends so the later empty-hand click mounts instead of flipping; one point of
        // generic damage then clears m_21827_.
        owner.setShiftKeyDown(false);
        mount.m_6469_(level.damageSources().generic(), 1.0F);
        assertFalse(mount.m_21827_());

        ItemStack saddle = new ItemStack(Items.f_42450_);
        // The saddle is used up: the click returns SUCCESS and the count drops from 1 to 0.
        assertEquals(InteractionResult.SUCCESS, click(owner, mount, MAIN_HAND, saddle));
        assertTrue(mount.isSaddled());
        assertEquals(0, saddle.getCount());
        // The shear removes the saddle and drops it into the level as an ItemEntity of the same
        // item.
        click(owner, mount, MAIN_HAND, new ItemStack(APItemInit.MANDIBLE_SHEAR.get()));
        assertFalse(mount.isSaddled());
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().m_150930_(Items.f_42450_)));
        // With f_35937_ set on m_150110_(), saddling leaves the stack at 1; it is cleared again so
        // later steps run without it.
        owner.m_150110_().f_35937_ = true;
        saddle = new ItemStack(Items.f_42450_);
        click(owner, mount, MAIN_HAND, saddle);
        assertTrue(mount.isSaddled());
        assertEquals(1, saddle.getCount());
        owner.m_150110_().f_35937_ = false;

        CompoundTag tag = new CompoundTag();
        // A fresh entity loaded from the saved tag keeps the saddle; it never joins the level.
        mount.m_7380_(tag);
        Platerodrilus loaded = APEntityInit.PLATERODRILUS.get().m_20615_(level);
        loaded.load(tag);
        assertTrue(loaded.isSaddled());

        click(owner, mount, MAIN_HAND, ItemStack.EMPTY);
        assertSame(mount, owner.getVehicle());
        assertSame(owner, mount.m_6688_());

        // Facing north, looking down 20: one tick turns the mount to the rider's yaw and half its pitch.
        owner.m_146922_(180.0F);
        owner.m_146926_(20.0F);
        tick(level, 1, owner, 1.0F);
        assertEquals(180.0F, mount.m_146908_());
        assertEquals(10.0F, mount.m_146909_());
        // Its ride goal lets it step up the one-block ledge as the rider drives it north.
        tick(level, 30, owner, 1.0F);
        // Thirty ticks take it from z 0.5 past z -6 and onto the ledge that starts at block row
        // -4, so y is 2.0, one block up.
        assertTrue(mount.m_20189_() < -6.0D, "z " + mount.m_20189_());
        assertEquals(2.0D, mount.m_20186_(), 1.0E-6D);

        // Five idle ticks let it settle so m_7132_ and m_20096_ both hold before m_7888_(90); two
        // ticks later y is 3.0.
        tick(level, 5, owner, 0.0F);
        assertTrue(mount.m_7132_() && mount.m_20096_());
        mount.m_7888_(90);
        tick(level, 2, owner, 0.0F);
        assertEquals(3.0D, mount.m_20186_(), 1.0E-6D);

        Platerodrilus partner = spawn(level);
        // The 2 counts only the mount and the partner, so no child is expected in the level.
        mount.spawnChildFromBreeding(level, partner);
        assertEquals(2, level.getAllEntities().stream().filter(e -> e instanceof Platerodrilus).count());
    }

    @Test
    void unriddenFallsAsFarAsAnotherMob() {
        ServerLevel level = world();
        Platerodrilus mount = spawn(level);
        // Both start at y 30, four blocks apart on x; after six ticks their heights must match.
        mount.m_6034_(0.5D, 30.0D, 0.5D);
        Ice_Crawler crawler = APEntityInit.ICE_CRAWLER.get().m_20615_(level);
        crawler.m_7678_(4.5D, 30.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(crawler);
        for (int i = 0; i < 6; i++) {
            level.tick(() -> true);
        }
        assertEquals(crawler.m_20186_(), mount.m_20186_(), 1.0E-6D);
    }

    @Test
    void offHandUntamedSaddleAndStrangersAreIgnored() {
        ServerLevel level = world();
        ServerPlayer owner = add(level, new ServerPlayer(level));
        ServerPlayer stranger = add(level, new ServerPlayer(level));
        Platerodrilus mount = spawn(level);

        // Off-hand clicks are ignored: the click returns PASS and m_21824_ stays false.
        assertEquals(InteractionResult.PASS, click(owner, mount, OFF_HAND, new ItemStack(Items.OAK_LOG)));
        assertFalse(mount.m_21824_());
        ItemStack saddle = new ItemStack(Items.f_42450_);
        // Saddling before taming does nothing, and the stack keeps its item.
        click(owner, mount, MAIN_HAND, saddle);
        assertFalse(mount.isSaddled());
        assertEquals(1, saddle.getCount());

        click(owner, mount, MAIN_HAND, new ItemStack(Items.OAK_LOG));
        stranger.setShiftKeyDown(true);
        // A stranger's sneaking click returns PASS, and m_21827_ stays true from the owner's
        // taming.
        assertEquals(InteractionResult.PASS, click(stranger, mount, MAIN_HAND, ItemStack.EMPTY));
        assertTrue(mount.m_21827_());
    }
}
