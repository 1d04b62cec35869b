/*
 * Builds a fresh level with a stone floor for each test, spawns mobs and players into it, and
 * ticks it to check attack timing, targeting, leaps, dashes, stuns and death effects. trace
 * records one Tick per tick, using the victim's last-hurt timestamp and last attacker. hits and
 * rises turn that record into indexes: the ticks on which the mob struck, and the ticks on which
 * its attack flag went from false to true. Timing checks subtract a rise index from a hit index,
 * so a hit landing N ticks after the flag rises gives N. tickUntil and fightsBack wait for a
 * condition under a tick cap and fail past it.
 */
package dev.dh.arthropocolypse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dev.dh.arthropocolypse.entity.Behemoth_Desert_Scorpion;
import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;
import dev.dh.arthropocolypse.entity.Ice_Crawler;
import dev.dh.arthropocolypse.entity.Mealworm_Beetle;
import dev.dh.arthropocolypse.entity.Prairie_Grasshopper;
import dev.dh.arthropocolypse.entity.Scarab;
import dev.dh.arthropocolypse.entity.Soldier_Ant;
import dev.dh.arthropocolypse.entity.Stag_Beetle;
import dev.dh.arthropocolypse.entity.Wharf_Roach;
import dev.dh.arthropocolypse.entity.Worker_Ant;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APEntityInit;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Each mob spawned from its registered type into a stand-in world and ticked. */
class MobBehaviourTest {
    /** One tick as seen after it: the mob's attack flag, the hand that hit the victim (null: none), poison then. */
    private record Tick(boolean flag, InteractionHand hit, boolean poisoned) {
    }

    /**
     * Loads the mod again for every test, but each test gets its own ServerLevel, so no blocks or
     * entities carry over. The floor spans x and z from -20 to 20 inclusive (41 blocks each way)
     * at y 0, so mobs spawned at y 1 stand on it.
     */
    private static ServerLevel world() {
        ExampleHost.load();
        ServerLevel level = new ServerLevel();
        fill(level, -20, 0, -20, 20, 0, 20, Blocks.STONE.m_49966_());
        return level;
    }

    /**
     * Both corners are inclusive: fill(level, 3, 1, 0, 3, 6, 0, ...) sets a column of six blocks.
     * The loops only count upward, so a start above its end places nothing on that axis.
     */
    private static void fill(ServerLevel level, int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    level.m_7731_(new BlockPos(x, y, z), state, 3);
                }
            }
        }
    }

    /**
     * Resolves the entry and hands it to the EntityType overload, so a test can pass either a
     * registry entry or a type chosen at run time, as the ant test does.
     */
    private static <T extends Entity> T spawn(ServerLevel level, RegistryObject<EntityType<T>> type, double x, double y, double z) {
        return spawn(level, type.get(), x, y, z);
    }

    private static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        // The position is set before the entity is added, so it enters the level where the test
        // put it, with both rotations zero.
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    /** A player who survives long fights and is not pushed out of reach by ordinary hits. */
    private static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_21051_(Attributes.f_22276_).setBaseValue(10000.0D);
        player.setHealth(10000.0F);
        player.m_21051_(Attributes.f_22278_).setBaseValue(1.0D);
        player.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick(() -> true);
        }
    }

    /** Entry 0 is the state before ticking; a poison seen after a hit is taken off so the next hit must add it again. */
    private static List<Tick> trace(ServerLevel level, int ticks, LivingEntity mob, LivingEntity victim, BooleanSupplier flag) {
        // Entry i for i ≥ 1 is the state after i ticks, so a hit at index 12 happened on the
        // twelfth tick.
        List<Tick> trace = new ArrayList<>(List.of(new Tick(flag.getAsBoolean(), null, false)));
        for (int i = 0; i < ticks; i++) {
            // A hit counts only if the victim's last-hurt timestamp changed during this tick and
            // its last attacker is this mob. Damage from anything else, or a timestamp left over
            // from an earlier hit, is not counted.
            int before = victim.getLastHurtByMobTimestamp();
            level.tick(() -> true);
            boolean hit = victim.getLastHurtByMobTimestamp() != before && victim.getLastHurtByMob() == mob;
            // Only poison at amplifier 2 counts. Because it is removed after every tick, a
            // poisoned flag on a later hit cannot come from an earlier one.
            boolean poisoned = victim.hasEffect(MobEffects.f_19614_) && victim.getEffect(MobEffects.f_19614_).getAmplifier() == 2;
            victim.removeEffect(MobEffects.f_19614_);
            // The hand is read from mob.swingingArm only on a hit tick; poisoned needs both a hit
            // and the poison seen on that same tick.
            trace.add(new Tick(flag.getAsBoolean(), hit ? mob.swingingArm : null, hit && poisoned));
        }
        return trace;
    }

    /**
     * Collects hit indexes in ascending order. Entry 0 never holds a hand, so the first possible
     * hit index is 1.
     */
    private static List<Integer> hits(List<Tick> trace) {
        List<Integer> hits = new ArrayList<>();
        for (int i = 0; i < trace.size(); i++) {
            if (trace.get(i).hit() != null) {
                hits.add(i);
            }
        }
        return hits;
    }

    private static List<Integer> rises(List<Tick> trace) {
        List<Integer> rises = new ArrayList<>();
        // Starts at 1 because a rise compares each entry with the one before; a flag already true
        // in entry 0 is not a rise. Flags F, T, T, F, T give rises 1 and 4.
        for (int i = 1; i < trace.size(); i++) {
            if (trace.get(i).flag() && !trace.get(i - 1).flag()) {
                rises.add(i);
            }
        }
        return rises;
    }

    /** Ticks until the condition holds and says how many ticks that took; fails after max ticks. */
    private static int tickUntil(ServerLevel level, int max, BooleanSupplier done) {
        // Ticks before the first check, so the returned count includes the tick that made the
        // condition true; a condition that already holds still costs one tick.
        for (int i = 1; i <= max; i++) {
            tick(level, 1);
            if (done.getAsBoolean()) {
                return i;
            }
        }
        // fail throws, and its generic return type lets the call stand as the int result.
        return fail("not within " + max + " ticks");
    }

    private static void fightsBack(ServerLevel level, Mob mob, LivingEntity attacker) {
        // Waits up to 100 ticks until the mob has hit back, then requires the mob's m_5448_ result
        // to be that attacker.
        tickUntil(level, 100, () -> attacker.getLastHurtByMob() == mob);
        assertSame(attacker, mob.m_5448_());
    }

    @Test
    void scorpionPrefersThePlayerHitsMainThenOffHandWithPoisonAndNeverDespawns() {
        ServerLevel level = world();
        Behemoth_Desert_Scorpion scorpion = spawn(level, APEntityInit.BEHEMOTH_DESERT_SCORPION, 0.5, 1, 0.5);
        // The grasshopper is nearer (1.3 blocks east) than the player (2 blocks west), so taking
        // the player shows a preference rather than the nearest choice.
        spawn(level, APEntityInit.PRAIRIE_GRASSHOPPER, 1.8, 1, 0.5);
        ServerPlayer player = player(level, -1.5, 1, 0.5);
        List<Tick> trace = trace(level, 200, scorpion, player, scorpion::isAttacking);

        assertSame(player, scorpion.m_5448_());
        List<Integer> rises = rises(trace);
        List<Integer> hits = hits(trace);
        assertTrue(hits.size() >= 4, "hits " + hits);
        for (int hit : hits) {
            // Each hit is matched to the latest rise at or before it; orElseThrow fails a hit that
            // has no earlier rise. With rises [5, 30] and a hit at 40, start is 30, so the gap
            // must be 10 for a main-hand hit or 15 for an off-hand one.
            int start = rises.stream().filter(r -> r <= hit).reduce((a, b) -> b).orElseThrow();
            InteractionHand hand = trace.get(hit).hit();
            assertEquals(hand == InteractionHand.MAIN_HAND ? 10 : 15, hit - start, "hit " + hit + " " + hand + " rises " + rises);
            assertTrue(trace.get(hit).poisoned(), "poison on the hit at " + hit);
        }
        assertTrue(hits.stream().anyMatch(h -> trace.get(h).hit() == InteractionHand.OFF_HAND));
        // The last cycle is skipped because the trace may end inside it, and start + 20 could lie
        // past the end. Every complete cycle keeps its flag up from start through start + 19 and
        // drops it at start + 20.
        for (int start : rises.subList(0, rises.size() - 1)) {
            for (int i = start; i < start + 20; i++) {
                assertTrue(trace.get(i).flag(), "flag at " + i + " in the cycle from " + start);
            }
            assertFalse(trace.get(start + 20).flag());
        }

        // Moves the player 300 blocks along x; one tick later m_213877_ must still be false for
        // the scorpion.
        player.m_6034_(300, 1, 0.5);
        tick(level, 1);
        assertFalse(scorpion.m_213877_());
    }

    @Test
    void scorpionNeverHitsATargetOutOfReach() {
        ServerLevel level = world();
        // A stone column at x 3 from y 1 to 6 sets the player at y 7, above the scorpion's reach.
        // The scorpion still targets the player, starts exactly one cycle, never hits, and ends
        // the trace with its flag down.
        fill(level, 3, 1, 0, 3, 6, 0, Blocks.STONE.m_49966_());
        Behemoth_Desert_Scorpion scorpion = spawn(level, APEntityInit.BEHEMOTH_DESERT_SCORPION, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 7, 0.5);
        List<Tick> trace = trace(level, 200, scorpion, player, scorpion::isAttacking);

        assertSame(player, scorpion.m_5448_());
        assertEquals(1, rises(trace).size(), "one cycle started, then it waits");
        assertEquals(List.of(), hits(trace));
        assertFalse(trace.get(trace.size() - 1).flag());
    }

    @Test
    void spiderBossBarFollowsHealthAndItsMeleeHitsOnTick13WithPoison() throws ReflectiveOperationException {
        ServerLevel level = world();
        Behemoth_Desert_Spider spider = spawn(level, APEntityInit.BEHEMOTH_DESERT_SPIDER, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 1, 0.5);
        // bossInfo is private, so it is read by reflection. The player must already be on the bar
        // right after spawning, before any tick.
        Field field = Behemoth_Desert_Spider.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(spider);
        assertTrue(bar.getPlayers().contains(player));

        tick(level, 5);
        // After five ticks the player deals 50 damage. Once the trace runs, the bar's progress
        // must equal m_21223_ divided by m_21233_ to within 1e-6.
        spider.m_6469_(level.damageSources().playerAttack(player), 50.0F);
        List<Tick> trace = trace(level, 100, spider, player, spider::isAttacking);

        assertTrue(spider.m_21223_() < spider.m_21233_());
        assertEquals(spider.m_21223_() / spider.m_21233_(), bar.getProgress(), 1.0E-6F);
        int start = rises(trace).get(0);
        int hit = hits(trace).get(0);
        assertEquals(13, hit - start);
        assertTrue(trace.get(hit).poisoned());
    }

    @Test
    void spiderLeapsThenDashesThroughNonLivingIntoThePlayerAndIsStunned30Ticks() {
        ServerLevel level = world();
        Behemoth_Desert_Spider spider = spawn(level, APEntityInit.BEHEMOTH_DESERT_SPIDER, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 1, 0.5);
        // Waits for upward speed above 0.5, taken as the leap, and expects it only after 400
        // ticks. It then waits for m_20096_ before the dash phase.
        int leap = tickUntil(level, 800, () -> spider.m_20184_().f_82480_ > 0.5D);
        assertTrue(leap > 400, "the leap waits for its 400-tick cooldown near the target, leapt at " + leap);
        tickUntil(level, 100, spider::m_20096_);
        // The item entity dropped where the spider stands lies in the dash's path; the dash has to
        // carry on through it.
        level.m_7967_(new ItemEntity(level, spider.m_20185_(), spider.m_20186_(), spider.m_20189_(), new ItemStack(Items.STONE)));
        float health;
        int dash = 0;
        do {
            // Records the player's m_21223_ before each tick. When the upward speed first passes
            // 0.5, the loop has stopped right after the dash hit, and the difference is that
            // tick's damage. 7.2 with a tolerance of 1.01 accepts 6.19 to 8.21.
            health = player.m_21223_();
            tick(level, 1);
            assertTrue(++dash < 200, "no dash hit: the item ended the dash, or the hit did not hurt and knock back");
        } while (player.m_20184_().f_82480_ < 0.5D);
        assertEquals(7.2F, health - player.m_21223_(), 1.01F);
        Vec3 away = player.m_20182_().m_82546_(spider.m_20182_());
        // A positive dot product of the player's horizontal velocity with the spider-to-player
        // offset means the player was pushed away from the spider.
        assertTrue(player.m_20184_().f_82479_ * away.f_82479_ + player.m_20184_().f_82481_ * away.f_82481_ > 0, "knocked away");
        // Horizontal speed must stay 0 within 1e-9 on each of the 30 ticks after the hit, and be
        // above zero once they have passed.
        for (int i = 0; i < 30; i++) {
            assertEquals(0.0D, spider.m_20184_().horizontalDistance(), 1.0E-9, "stunned " + i);
            tick(level, 1);
        }
        assertTrue(spider.m_20184_().horizontalDistance() > 0, "moves again after 30 ticks");
    }

    @Test
    void spiderLeapsAtItsTargetAndStopsWithoutOne() throws ReflectiveOperationException {
        ServerLevel level = world();
        Behemoth_Desert_Spider spider = spawn(level, APEntityInit.BEHEMOTH_DESERT_SPIDER, 0.5, 1, 0.5);
        ServerPlayer player = player(level, -2.5, 1, -2.5);
        Vec3 to;
        int ticks = 0;
        do {
            // The offset is taken before each tick, so on exit it is the target direction the
            // spider faced on the tick it leapt.
            to = player.m_20182_().m_82546_(spider.m_20182_());
            tick(level, 1);
            assertTrue(++ticks < 800, "no leap");
        } while (spider.m_20184_().f_82480_ < 0.5D);
        Vec3 leap = spider.m_20184_();
        // Requires the cosine between the leap and the offset to exceed 0.8, so the leap lies
        // within about 36.9 degrees of the target horizontally.
        assertTrue(leap.f_82479_ * to.f_82479_ + leap.f_82481_ * to.f_82481_ > 0.8D * leap.horizontalDistance() * to.horizontalDistance(), "leap " + leap + " target at " + to);

        // The target gone in mid-leap, the jump attack ends and frees the spider's movement.
        player.m_146870_();
        // The player is discarded and the target cleared in mid-leap; two ticks later the private
        // isJumping field must read false.
        spider.m_6710_(null);
        tick(level, 2);
        Field jumping = Behemoth_Desert_Spider.class.getDeclaredField("isJumping");
        jumping.setAccessible(true);
        assertFalse(jumping.getBoolean(spider));
    }

    @Test
    void spiderDashIntoARaisedWallEndsStunned() throws ReflectiveOperationException {
        ServerLevel level = world();
        Behemoth_Desert_Spider spider = spawn(level, APEntityInit.BEHEMOTH_DESERT_SPIDER, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 1, 0.5);
        tickUntil(level, 800, () -> spider.m_20184_().f_82480_ > 0.5D);
        tickUntil(level, 100, spider::m_20096_);
        // Builds a wall at the floor of the x midway between spider and player, three blocks high
        // and spanning z from -20 to 20, so the dash cannot pass around it.
        int wall = (int) Math.floor((spider.m_20185_() + player.m_20185_()) / 2);
        fill(level, wall, 1, -20, wall, 3, 20, Blocks.STONE.m_49966_());
        Field stun = Behemoth_Desert_Spider.class.getDeclaredField("stunTimeoutTicks");
        stun.setAccessible(true);
        int ticks = 0;
        // Ticks until the private stunTimeoutTicks turns positive, for at most 59 ticks.
        while (stun.getInt(spider) <= 0) {
            tick(level, 1);
            assertTrue(++ticks < 60, "not stunned; at " + spider.m_20182_());
        }
        // The spider's x must lie 0.5 + 2.3 / 2 = 1.65 from the wall's centre x, within 0.01. That
        // puts it against the wall rather than at the player.
        assertEquals(0.5D + 2.3D / 2, Math.abs(spider.m_20185_() - wall - 0.5D), 0.01D, "stunned at the wall, not by the player");
    }

    @Test
    void deadSpiderTakes100TicksSpawns10ScarabsAndDropsLootOnceAndTakesNoFallDamageNorLeash() {
        ServerLevel level = world();
        // Spawned at y 11, the spider falls 10 blocks. After 40 ticks it must be on the floor with
        // m_21223_ equal to m_21233_, and m_6573_ must refuse the player.
        Behemoth_Desert_Spider spider = spawn(level, APEntityInit.BEHEMOTH_DESERT_SPIDER, 0.5, 11, 0.5);
        ServerPlayer player = player(level, 8.5, 1, 0.5);
        tick(level, 40);
        assertTrue(spider.m_20096_());
        assertEquals(spider.m_21233_(), spider.m_21223_());
        assertFalse(spider.m_6573_(player));

        spider.m_6469_(level.damageSources().playerAttack(player), 10000.0F);
        // After 10000 damage, m_213877_ must first become true on exactly the hundredth tick.
        assertEquals(100, tickUntil(level, 150, spider::m_213877_));
        // The level must then hold exactly 10 Scarabs, and exactly one "loot" event naming the
        // spider's loot table.
        assertEquals(10, level.getAllEntities().stream().filter(e -> e instanceof Scarab).count());
        assertEquals(1, level.events.stream().filter(e -> e.kind().equals("loot") && e.what().equals(spider.getLootTable())).count());
    }

    @Test
    void scarabTargetsThePlayerAndHitsOnTick7OfItsCycle() {
        ServerLevel level = world();
        Scarab scarab = spawn(level, APEntityInit.SCARAB, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 1.5, 1, 0.5);
        List<Tick> trace = trace(level, 80, scarab, player, scarab::isAttacking);

        assertSame(player, scarab.m_5448_());
        // The scarab's first hit lands exactly 7 ticks after its flag first rises.
        assertEquals(7, hits(trace).get(0) - rises(trace).get(0));
    }

    @Test
    void hurtAntsFightBackAndOnlyTheirOwnKindJoins() {
        // Runs the same scene for worker ants and then soldier ants, each in a new level. The mate
        // is about 5.7 blocks from the hurt ant and the other kind about 6.4 blocks away. Within 4
        // ticks of the hit, both same-kind ants must target the player while the other kind
        // targets nothing.
        for (boolean workers : new boolean[] {true, false}) {
            ServerLevel level = world();
            EntityType<? extends Mob> kind = workers ? APEntityInit.WORKER_ANT.get() : APEntityInit.SOLDIER_ANT.get();
            EntityType<? extends Mob> otherKind = workers ? APEntityInit.SOLDIER_ANT.get() : APEntityInit.WORKER_ANT.get();
            Mob hurt = spawn(level, kind, 0.5, 1, 0.5);
            Mob mate = spawn(level, kind, 4.5, 1, 4.5);
            Mob other = spawn(level, otherKind, -4.5, 1, 4.5);
            ServerPlayer player = player(level, 0.5, 1, -1.0);
            tick(level, 5);
            player.attack(hurt);
            tick(level, 4);

            assertSame(player, hurt.m_5448_());
            assertSame(player, mate.m_5448_());
            assertNull(other.m_5448_());
            fightsBack(level, hurt, player);
        }
    }

    @Test
    void soldierAntRaisesItsFlag11TicksBeforeItsHitThenCountsDown21() {
        ServerLevel level = world();
        Soldier_Ant ant = spawn(level, APEntityInit.SOLDIER_ANT, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 0.5, 1, 1.5);
        tick(level, 5);
        player.attack(ant);
        List<Tick> trace = trace(level, 100, ant, player, ant::isAttacking);

        List<Integer> hits = hits(trace);
        // First hit 11 ticks after the first rise, and the second hit 21 ticks after the first.
        assertEquals(11, hits.get(0) - rises(trace).get(0));
        assertEquals(21, hits.get(1) - hits.get(0));
    }

    @Test
    void stagBeetleRaisesItsFlag16TicksBeforeTheHitAndIsLeashableOnlyWithoutATarget() {
        ServerLevel level = world();
        Stag_Beetle beetle = spawn(level, APEntityInit.STAG_BEETLE, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 0.5, 1, 2.0);
        tick(level, 5);
        // m_6573_ accepts the player before the attack and refuses it after the fight. The first
        // hit lands 16 ticks after the rise, with 36 ticks between the first two hits.
        assertTrue(beetle.m_6573_(player));
        player.attack(beetle);
        List<Tick> trace = trace(level, 100, beetle, player, beetle::isAttacking);

        List<Integer> hits = hits(trace);
        assertEquals(16, hits.get(0) - rises(trace).get(0));
        assertEquals(36, hits.get(1) - hits.get(0));
        assertFalse(beetle.m_6573_(player));
    }

    @Test
    void grasshopperTakesNoFallDamageAndOutrunsAScorpionHuntingIt() {
        ServerLevel level = world();
        // The grasshopper falls 10 blocks, with the scorpion 5 blocks away and no player present.
        // It must land with full health and keep it through 300 ticks.
        Prairie_Grasshopper hopper = spawn(level, APEntityInit.PRAIRIE_GRASSHOPPER, 0.5, 11, 0.5);
        Behemoth_Desert_Scorpion scorpion = spawn(level, APEntityInit.BEHEMOTH_DESERT_SCORPION, 5.5, 1, 0.5);
        tickUntil(level, 100, hopper::m_20096_);
        assertEquals(hopper.m_21233_(), hopper.m_21223_());
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < 300; i++) {
            tick(level, 1);
            // The nearest distance only feeds the failure message; the test itself requires full
            // health, and the scorpion still targeting the grasshopper at the end.
            nearest = Math.min(nearest, hopper.m_20270_(scorpion));
        }
        assertEquals(hopper.m_21233_(), hopper.m_21223_(), "caught at least once; came as near as " + nearest);
        assertSame(hopper, scorpion.m_5448_(), "hunted all along");
    }

    @Test
    void iceCrawlerFightsBackAndStartsItsHurtAnimationOnEveryHit() {
        ServerLevel level = world();
        Ice_Crawler crawler = spawn(level, APEntityInit.ICE_CRAWLER, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 0.5, 1, 2.0);
        tick(level, 5);
        assertFalse(crawler.hurtAnimationState.isStarted());
        player.attack(crawler);
        // The hurt animation starts within the attack call itself, before any tick.
        assertTrue(crawler.hurtAnimationState.isStarted());
        tick(level, 5);
        crawler.hurtAnimationState.updateTime(crawler.f_19797_, 1.0F);
        // After five ticks, 250 accumulated fits five ticks at 50 each.
        assertEquals(250L, crawler.hurtAnimationState.getAccumulatedTime());
        player.attack(crawler);
        crawler.hurtAnimationState.updateTime(crawler.f_19797_, 1.0F);
        // A second hit comes while the crawler is still hurt-immune, yet it must still restart the
        // animation to 0.
        assertEquals(0L, crawler.hurtAnimationState.getAccumulatedTime(), "restarted by a hit its hurt immunity refused");
        fightsBack(level, crawler, player);
    }

    @Test
    void wharfRoachNeverRunsOutOfAirUnderWater() {
        ServerLevel level = world();
        // A water layer at y 1 covers the whole floor. For each of 400 ticks the roach must be
        // under water with full air, and at the end it must still have full health.
        fill(level, -20, 1, -20, 20, 1, 20, Blocks.WATER.m_49966_());
        Wharf_Roach roach = spawn(level, APEntityInit.WHARF_ROACH, 0.5, 1, 0.5);
        for (int i = 0; i < 400; i++) {
            tick(level, 1);
            assertTrue(roach.isUnderWater());
            assertEquals(roach.getMaxAirSupply(), roach.getAirSupply());
        }
        assertEquals(roach.m_21233_(), roach.m_21223_());
    }

    @Test
    void wharfRoachHurtWhileStrollingPanics() {
        ServerLevel level = world();
        Wharf_Roach roach = spawn(level, APEntityInit.WHARF_ROACH, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 0.5, 1, -1.0);
        // Waits up to 1200 ticks for the roach's m_21573_() to report m_26572_() and keeps the
        // position from m_26567_(). Two ticks after the player's hit, that position must have
        // changed.
        tickUntil(level, 1200, () -> roach.m_21573_().m_26572_());
        BlockPos strollingTo = roach.m_21573_().m_26567_();
        player.attack(roach);
        tick(level, 2);
        assertFalse(strollingTo.equals(roach.m_21573_().m_26567_()), "still strolling to " + strollingTo);
    }

    @Test
    void mealwormBeetleFightsBackWhenHurt() {
        ServerLevel level = world();
        Mealworm_Beetle beetle = spawn(level, APEntityInit.MEALWORM_BEETLE, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 1, 0.5);
        tick(level, 5);
        player.attack(beetle);
        // The beetle must hit back within 100 ticks and then target the player.
        fightsBack(level, beetle, player);
    }

    @Test
    void climbingAntWalkingIntoAWallClimbsIt() {
        ServerLevel level = world();
        // Fills a block two wide and three high (x 2 to 3, y 1 to 3, z -3 to 3), with the player
        // standing on top at y 4.
        fill(level, 2, 1, -3, 3, 3, 3, Blocks.STONE.m_49966_());
        Worker_Ant ant = spawn(level, APEntityInit.WORKER_ANT, 0.5, 1, 0.5);
        ServerPlayer player = player(level, 3.5, 4, 0.5);
        tick(level, 5);
        player.attack(ant);
        double top = 0;
        for (int i = 0; i < 100; i++) {
            tick(level, 1);
            top = Math.max(top, ant.m_20186_());
        }
        // The ant's highest m_20186_ over 100 ticks must reach 4.0, the top of the wall.
        assertTrue(top >= 4.0D, "climbed to " + top);
    }
}
