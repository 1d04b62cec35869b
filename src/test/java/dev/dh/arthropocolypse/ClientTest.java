/*
 * Checks the mod's client-side behaviour on a client level after the example host has loaded it,
 * using the periods in IDLE and ATTACK and the model set in ANIMATED as expected values. spawn
 * places a mob on a stone block, state reads a public animation field by reflection, and starts
 * ticks the level and records each tick count at which that animation began again. The tests cover
 * one renderer per entity type with its layer and texture, idle and attack timers, whether a
 * model's pose follows the idle animation, the cricket's jump and the spider's death, and the
 * elytra's broken property and armour model.
 */
package dev.dh.arthropocolypse;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dev.dh.arthropocolypse.client.model.Gilded_Scale_Elytra_Model;
import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;
import dev.dh.arthropocolypse.entity.Field_Cricket;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Renderers, animations and the elytra's item model, on the client dist as the host loads the mod. */
class ClientTest {
    /** Idle restart period of each mob in ticks: its timeout plus the tick that reads 0. */
    private static final Map<String, Integer> IDLE = Map.ofEntries(entry("behemoth_desert_scorpion", 61),
            entry("behemoth_desert_spider", 41), entry("field_cricket", 61), entry("ice_crawler", 41), entry("mealworm", 41),
            entry("mealworm_beetle", 81), entry("platerodrilus", 41), entry("prairie_grasshopper", 61), entry("scarab", 41),
            entry("soldier_ant", 81), entry("stag_beetle", 81), entry("stag_beetle_larva", 41), entry("wharf_roach", 61),
            entry("worker_ant", 41));
    /** Attack restart period (from its attack speed). */
    private static final Map<String, Integer> ATTACK = Map.of("behemoth_desert_scorpion", 21, "behemoth_desert_spider", 48,
            "scarab", 31, "soldier_ant", 22, "stag_beetle", 37);
    /** Models whose m_6973_ plays an idle animation. */
    private static final Set<String> ANIMATED = Set.of("mealworm", "mealworm_beetle", "platerodrilus", "stag_beetle_larva", "wharf_roach");

    /**
     * Each mob gets a new client level with one stone block at the origin and stands on top of it
     * at (0.5, 1, 0.5).
     */
    private static Entity spawn(String id) {
        ExampleHost.load();
        ClientLevel level = new ClientLevel();
        level.m_7731_(BlockPos.ZERO, Blocks.STONE.m_49966_(), 3);
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("arthropocolypse", id)).m_20615_(level);
        entity.m_7678_(0.5, 1.0, 0.5, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    private static AnimationState state(Entity entity, String name) throws ReflectiveOperationException {
        // getField finds only public fields, so each mob's animation states must be public fields
        // with exactly these names.
        return (AnimationState) entity.getClass().getField(name).get(entity);
    }

    /** Ticks the mob's level n times; returns the mob's tick counts at which the state (re)started. */
    private static List<Integer> starts(Entity entity, AnimationState state, int n) {
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ((ClientLevel) entity.m_9236_()).tick(() -> true);
            // A started state with zero accumulated time began on this tick; for a period of 41,
            // the starts read 1, 42 and 83.
            state.updateTime(entity.f_19797_, 1.0F);
            if (state.isStarted() && state.getAccumulatedTime() == 0) {
                starts.add(entity.f_19797_);
            }
        }
        return starts;
    }

    private static List<PartPose> poses(EntityModel<?> model) {
        // Stores the pose of every part reached from m_142109_ through m_171331_, so poses taken
        // before and after a change can be compared as lists.
        return ((HierarchicalModel<?>) model).m_142109_().m_171331_().map(ModelPart::storePose).toList();
    }

    @Test
    void everyEntityTypeHasItsRendererBakedFromItsLayerWithItsTexture() {
        var loaded = ExampleHost.load();
        // 18 renderers are expected, one for each registered entity type.
        assertEquals(18, loaded.renderers().size());
        for (var type : APEntityInit.ENTITIES.getEntries()) {
            ResourceLocation id = type.getId();
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) loaded.renderers().get(type.get());
            Entity entity = type.get().m_20615_(new ClientLevel());
            // Thrown eggs supply an item, are drawn by ThrownItemRenderer, and their item is the
            // one registered under the entity's own id.
            if (entity instanceof ItemSupplier egg) {
                assertInstanceOf(ThrownItemRenderer.class, renderer, id.toString());
                assertSame(ForgeRegistries.ITEMS.getValue(id), egg.m_7846_().m_41720_(), id.toString());
                continue;
            }
            // Each mob's texture is textures/entity/<id path>.png in the mod's namespace.
            assertEquals(new ResourceLocation("arthropocolypse", "textures/entity/" + id.m_135815_() + ".png"), renderer.m_5478_(entity));
            // Without the layer registered under its id, creating its renderer fails as in Minecraft.
            Map<ModelLayerLocation, LayerDefinition> others = new HashMap<>(loaded.layers());
            // Only this type's main layer is dropped from a copy of the layers, so the failure
            // shows that this type needs its own layer.
            others.remove(new ModelLayerLocation(id, "main"));
            IllegalArgumentException failure = assertThrows(IllegalArgumentException.class,
                    () -> EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(others))));
            assertEquals("Failed to create model for " + id, failure.getMessage());
        }
    }

    /** Idle timers of all 14 mobs, and each model's m_6973_ on its mob. */
    @Test
    void idleAnimationsRestartOnTheirTimersAndModelsPoseTheMob() throws ReflectiveOperationException {
        var loaded = ExampleHost.load();
        for (var mob : IDLE.entrySet()) {
            String id = mob.getKey();
            int period = mob.getValue();
            Entity entity = spawn(id);
            AnimationState idle = state(entity, "idleAnimationState");
            // Over 2 * period + 6 ticks, the idle state starts at 1, 1 + period and 1 + 2 *
            // period; for the cricket's 61 these are 1, 62 and 123 in 128 ticks, which is too
            // short for a fourth start at 184.
            assertEquals(List.of(1, 1 + period, 1 + 2 * period), starts(entity, idle, 2 * period + 6), id);
            EntityModel<Entity> model = ((LivingEntityRenderer<?, EntityModel<Entity>>) loaded.renderers().get(entity.m_6095_())).getModel();
            model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_, 0.0F, 0.0F);
            List<PartPose> playing = poses(model);
            // The model is posed with the idle state playing, then again after m_216973_ on it;
            // the poses differ only for the models in ANIMATED.
            idle.m_216973_();
            model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_, 0.0F, 0.0F);
            assertEquals(ANIMATED.contains(id), !playing.equals(poses(model)), id);
        }
    }

    /** The attack flag starts the attack animation at once, restarts it on its timer, stops it. */
    @Test
    void attackFlagStartsAndStopsTheAttackAnimation() throws ReflectiveOperationException {
        for (var mob : ATTACK.entrySet()) {
            int period = mob.getValue();
            Entity entity = spawn(mob.getKey());
            AnimationState attack = state(entity, "attackAnimationState");
            // No attack start is seen in the first 5 ticks, before the flag is set.
            assertEquals(List.of(), starts(entity, attack, 5), mob.getKey());
            entity.getClass().getMethod("setAttacking", boolean.class).invoke(entity, true);
            // The first start is on the next tick, 6, and restarts follow each period; for the
            // scarab's 31 the starts are 6, 37 and 68 within ticks 6 to 69.
            assertEquals(List.of(6, 6 + period, 6 + 2 * period), starts(entity, attack, 2 * period + 2), mob.getKey());
            entity.getClass().getMethod("setAttacking", boolean.class).invoke(entity, false);
            // One tick after the flag is cleared, the animation is stopped.
            starts(entity, attack, 1);
            assertFalse(attack.isStarted(), mob.getKey());
        }
    }

    /** The cricket's jump pose, the spider's death. */
    @Test
    void cricketJumpPoseAndSpiderDeath() {
        Field_Cricket cricket = (Field_Cricket) spawn("field_cricket");
        cricket.m_20124_(Pose.LONG_JUMPING);
        // Setting the pose to LONG_JUMPING starts the jump animation on the next tick, and setting
        // it to STANDING stops it.
        assertEquals(List.of(1), starts(cricket, cricket.jumpAnimationState, 1));
        cricket.m_20124_(Pose.STANDING);
        starts(cricket, cricket.jumpAnimationState, 1);
        assertFalse(cricket.jumpAnimationState.isStarted());

        Behemoth_Desert_Spider spider = (Behemoth_Desert_Spider) spawn("behemoth_desert_spider");
        assertEquals(List.of(1), starts(spider, spider.idleAnimationState, 3));
        // What the client does on the server's death event (entity event 3).
        spider.setHealth(0.0F);
        spider.m_6667_(spider.m_269291_().generic());
        // Three ticks have already passed, so the death animation starts at tick 4 and the idle
        // animation stops.
        assertEquals(List.of(4), starts(spider, spider.dieAnimationState, 60));
        assertFalse(spider.idleAnimationState.isStarted());
    }

    @Test
    void gildedScaleElytraReadsBrokenAtItsLastPointAndWearsItsModel() {
        var loaded = ExampleHost.load();
        ItemStack stack = new ItemStack(APItemInit.GILDED_SCALE_ELYTRA.get());
        var broken = ItemProperties.getProperty(stack.m_41720_(), new ResourceLocation("broken"));
        // Damage of max - 2 reads 0 for broken, and max - 1, the last point, reads 1.
        stack.setDamageValue(stack.m_41776_() - 2);
        assertEquals(0.0F, broken.call(stack, null, null, 0));
        stack.setDamageValue(stack.m_41776_() - 1);
        assertEquals(1.0F, broken.call(stack, null, null, 0));

        HumanoidModel<?> original = new HumanoidModel<>(loaded.layers().get(Gilded_Scale_Elytra_Model.LAYER_LOCATION).bakeRoot());
        IClientItemExtensions extensions = IClientItemExtensions.of(stack);
        // Only the chest slot swaps in the elytra model; for the legs the given model is returned
        // unchanged.
        assertInstanceOf(Gilded_Scale_Elytra_Model.class, extensions.getHumanoidArmorModel(null, stack, EquipmentSlot.CHEST, original));
        assertSame(original, extensions.getHumanoidArmorModel(null, stack, EquipmentSlot.LEGS, original));
    }
}
