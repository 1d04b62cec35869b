/*
 * Registers the mod's creature and projectile entity types with Forge's entity-type registry. Two
 * mod-bus event handlers then supply spawn placement rules and attribute sets for those types.
 * Each RegistryObject field wraps a supplier that builds its EntityType only when the registry
 * runs. The handlers read those fields with get(), which works because both events fire after
 * registration. Fourteen creature types and four projectile types are declared, and rollSpawn is a
 * static helper that shares no state with the rest.
 */
package dev.dh.arthropocolypse.init;

import dev.dh.arthropocolypse.entity.Behemoth_Desert_Scorpion;
import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;
import dev.dh.arthropocolypse.entity.Field_Cricket;
import dev.dh.arthropocolypse.entity.Ice_Crawler;
import dev.dh.arthropocolypse.entity.Mealworm;
import dev.dh.arthropocolypse.entity.Mealworm_Beetle;
import dev.dh.arthropocolypse.entity.Platerodrilus;
import dev.dh.arthropocolypse.entity.Prairie_Grasshopper;
import dev.dh.arthropocolypse.entity.Scarab;
import dev.dh.arthropocolypse.entity.Soldier_Ant;
import dev.dh.arthropocolypse.entity.Stag_Beetle;
import dev.dh.arthropocolypse.entity.Stag_Beetle_Larva;
import dev.dh.arthropocolypse.entity.Wharf_Roach;
import dev.dh.arthropocolypse.entity.Worker_Ant;
import dev.dh.arthropocolypse.entity.projectile.MandibleDagger;
import dev.dh.arthropocolypse.entity.projectile.ThrownFieldCricketEgg;
import dev.dh.arthropocolypse.entity.projectile.ThrownMealwormEgg;
import dev.dh.arthropocolypse.entity.projectile.ThrownStagBeetleEgg;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid="arthropocolypse", bus = Mod.EventBusSubscriber.Bus.MOD)
public class APEntityInit {



    /**
     * Owns every entry below, all in the arthropocolypse namespace; the entries come into being
     * only once this register is attached to the mod event bus, and calling get() on any field
     * before registration has run throws.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "arthropocolypse");

    /**
     * Each creature entry follows one pattern: the registry path, a constructor reference with
     * MobCategory.CREATURE, two floats passed to m_20699_, and a final m_20712_ call given the
     * namespaced id built from that same path, so the path and the id string must be kept
     * identical when adding or renaming a type. Every creature here uses CREATURE, so they all
     * count against that one natural-spawn category.
     */
    public static final RegistryObject<EntityType<Behemoth_Desert_Scorpion>> BEHEMOTH_DESERT_SCORPION = ENTITIES.register ("behemoth_desert_scorpion",
            () -> EntityType.Builder.m_20704_(Behemoth_Desert_Scorpion::new, MobCategory.CREATURE ).m_20699_(1.2f, 0.5f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "behemoth_desert_scorpion").toString()));

    public static final RegistryObject<EntityType<Prairie_Grasshopper>> PRAIRIE_GRASSHOPPER = ENTITIES.register ("prairie_grasshopper",
            () -> EntityType.Builder.m_20704_(Prairie_Grasshopper::new, MobCategory.CREATURE ).m_20699_(0.7f, 0.3f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "prairie_grasshopper").toString()));

    public static final RegistryObject<EntityType<Field_Cricket>> FIELD_CRICKET = ENTITIES.register ("field_cricket",
            () -> EntityType.Builder.m_20704_(Field_Cricket::new, MobCategory.CREATURE ).m_20699_(0.6f, 0.4f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "field_cricket").toString()));

    public static final RegistryObject<EntityType<Ice_Crawler>> ICE_CRAWLER = ENTITIES.register ("ice_crawler",
            () -> EntityType.Builder.m_20704_(Ice_Crawler::new, MobCategory.CREATURE ).m_20699_(1f, 1f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "ice_crawler").toString()));

    public static final RegistryObject<EntityType<Behemoth_Desert_Spider>> BEHEMOTH_DESERT_SPIDER = ENTITIES.register ("behemoth_desert_spider",
            () -> EntityType.Builder.m_20704_(Behemoth_Desert_Spider::new, MobCategory.CREATURE ).m_20699_(2.3f, 1.7f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "behemoth_desert_spider").toString()));


    public static final RegistryObject<EntityType<Scarab>> SCARAB = ENTITIES.register ("scarab",
            () -> EntityType.Builder.m_20704_(Scarab::new, MobCategory.CREATURE ).m_20699_(0.5f, 0.2f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "scarab").toString()));

    public static final RegistryObject<EntityType<Worker_Ant>> WORKER_ANT = ENTITIES.register ("worker_ant",
            () -> EntityType.Builder.m_20704_(Worker_Ant::new, MobCategory.CREATURE ).m_20699_(0.6f, 0.3f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "worker_ant").toString()));

    public static final RegistryObject<EntityType<Soldier_Ant>> SOLDIER_ANT = ENTITIES.register ("soldier_ant",
            () -> EntityType.Builder.m_20704_(Soldier_Ant::new, MobCategory.CREATURE ).m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "soldier_ant").toString()));

    public static final RegistryObject<EntityType<Stag_Beetle>> STAG_BEETLE = ENTITIES.register ("stag_beetle",
            () -> EntityType.Builder.m_20704_(Stag_Beetle::new, MobCategory.CREATURE ).m_20699_(1.2f, 0.5f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "stag_beetle").toString()));

    public static final RegistryObject<EntityType<Wharf_Roach>> WHARF_ROACH = ENTITIES.register ("wharf_roach",
            () -> EntityType.Builder.m_20704_(Wharf_Roach::new, MobCategory.CREATURE ).m_20699_(0.5f, 0.3f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "wharf_roach").toString()));

    public static final RegistryObject<EntityType<Platerodrilus>> PLATERODRILUS = ENTITIES.register ("platerodrilus",
            () -> EntityType.Builder.m_20704_(Platerodrilus::new, MobCategory.CREATURE ).m_20699_(1.7f, 1.3f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "platerodrilus").toString()));

    public static final RegistryObject<EntityType<Stag_Beetle_Larva>> STAG_BEETLE_LARVA = ENTITIES.register ("stag_beetle_larva",
            () -> EntityType.Builder.m_20704_(Stag_Beetle_Larva::new, MobCategory.CREATURE ).m_20699_(0.8f, 0.4f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "stag_beetle_larva").toString()));

    /**
     * Mealworm and Mealworm_Beetle are separate types with their own classes and attribute
     * entries, even though their builder arguments match the larva's.
     */
    public static final RegistryObject<EntityType<Mealworm>> MEALWORM = ENTITIES.register ("mealworm",
            () -> EntityType.Builder.m_20704_(Mealworm::new, MobCategory.CREATURE ).m_20699_(0.8f, 0.4f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "mealworm").toString()));

    public static final RegistryObject<EntityType<Mealworm_Beetle>> MEALWORM_BEETLE = ENTITIES.register ("mealworm_beetle",
            () -> EntityType.Builder.m_20704_(Mealworm_Beetle::new, MobCategory.CREATURE ).m_20699_(0.8f, 0.4f)
                    .m_20712_(new ResourceLocation("arthropocolypse", "mealworm_beetle").toString()));

    /**
     * Projectile entries use MobCategory.MISC, which keeps them out of the CREATURE category the
     * mobs share. The explicit type argument on m_20704_ fixes the builder's type, so the whole
     * chain yields EntityType<MandibleDagger> instead of relying on inference through the chained
     * calls. The dagger passes 20 to m_20717_ where the three eggs pass 10.
     */
    public static final RegistryObject<EntityType<MandibleDagger>> MANDIBLE_DAGGER = ENTITIES.register ("mandible_dagger",
            () -> EntityType.Builder.<MandibleDagger>m_20704_(MandibleDagger::new, MobCategory.MISC).m_20699_(0.5f, 0.5f)
                    .m_20702_(4).m_20717_(20)
                    .m_20712_(new ResourceLocation("arthropocolypse", "mandible_dagger").toString()));
    /**
     * The three egg entries reach ENTITIES through the class name rather than the bare field,
     * which resolves to the same static register. They share identical builder arguments and
     * differ only in class and path.
     */
    public static final RegistryObject<EntityType<ThrownStagBeetleEgg>> STAG_BEETLE_EGG = APEntityInit.ENTITIES.register("stag_beetle_egg",
            () -> EntityType.Builder.<ThrownStagBeetleEgg>m_20704_(ThrownStagBeetleEgg::new, MobCategory.MISC ).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10)
                    .m_20712_(new ResourceLocation("arthropocolypse", "stag_beetle_egg").toString()));

    public static final RegistryObject<EntityType<ThrownFieldCricketEgg>> FIELD_CRICKET_EGG = APEntityInit.ENTITIES.register("field_cricket_egg",
            () -> EntityType.Builder.<ThrownFieldCricketEgg>m_20704_(ThrownFieldCricketEgg::new, MobCategory.MISC ).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10)
                    .m_20712_(new ResourceLocation("arthropocolypse", "field_cricket_egg").toString()));

    public static final RegistryObject<EntityType<ThrownMealwormEgg>> MEALWORM_EGG = APEntityInit.ENTITIES.register("mealworm_egg",
            () -> EntityType.Builder.<ThrownMealwormEgg>m_20704_(ThrownMealwormEgg::new, MobCategory.MISC ).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10)
                    .m_20712_(new ResourceLocation("arthropocolypse", "mealworm_egg").toString()));


    /**
     * Gives eleven of the creature types ground placement on the WORLD_SURFACE heightmap, checked
     * with the Mob::m_217057_ predicate; the scorpion, spider and scarab get no placement entry
     * here. Operation.AND combines each predicate with any placement already registered for that
     * type, so a spawn position has to satisfy both.
     */
    @SubscribeEvent
    public static void registerSpawnPlacement(SpawnPlacementRegisterEvent event){
        event.register(ICE_CRAWLER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);

        event.register(PRAIRIE_GRASSHOPPER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(FIELD_CRICKET.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(WORKER_ANT.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(SOLDIER_ANT.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(STAG_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(WHARF_ROACH.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(PLATERODRILUS.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(STAG_BEETLE_LARVA.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(MEALWORM.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(MEALWORM_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, Mob::m_217057_, SpawnPlacementRegisterEvent.Operation.AND);

    }


    /**
     * Decides whether a spawn attempt proceeds. Spawner-driven spawns always pass, and so does a
     * rolls value of zero or below; in both cases nothing is drawn from random. Otherwise the
     * outcome is whether random.m_188503_(rolls) returns zero. Example: reason SPAWNER with rolls
     * 8 returns true at once, a natural reason with rolls 0 returns true at the second check, and
     * a natural reason with rolls 8 goes on to the random call.
     */
    public static boolean rollSpawn(int rolls, RandomSource random, MobSpawnType reason){
        // Checked first so a spawner's placement is never subject to the roll, whatever rolls
        // holds.
        if(reason == MobSpawnType.SPAWNER){return true; }
        // Guards the random call, since rolls of 0 or below never reach it; a caller can pass 0 to
        // switch the roll off entirely.
        if(rolls <= 0){return true;}
        return random.m_188503_(rolls) == 0;
    }

    /**
     * Stores an attribute set for all fourteen creature types and leaves out the four MISC
     * projectile types. Each class's static createAttributes builder is finished with m_22265_
     * before being put. A new creature type gets no attributes from this handler unless a matching
     * put is added here.
     */
    @SubscribeEvent
    public static void initializeAttributes(EntityAttributeCreationEvent event){
        event.put(ICE_CRAWLER.get(), Ice_Crawler.createAttributes().m_22265_());
        event.put(BEHEMOTH_DESERT_SPIDER.get(), Behemoth_Desert_Spider.createAttributes().m_22265_());
        event.put(BEHEMOTH_DESERT_SCORPION.get(), Behemoth_Desert_Scorpion.createAttributes().m_22265_());
        event.put(SCARAB.get(), Scarab.createAttributes().m_22265_());
        event.put(PRAIRIE_GRASSHOPPER.get(), Prairie_Grasshopper.createAttributes().m_22265_());
        event.put(FIELD_CRICKET.get(), Field_Cricket.createAttributes().m_22265_());
        event.put(WORKER_ANT.get(), Worker_Ant.createAttributes().m_22265_());
        event.put(SOLDIER_ANT.get(), Soldier_Ant.createAttributes().m_22265_());
        event.put(STAG_BEETLE.get(), Stag_Beetle.createAttributes().m_22265_());
        event.put(WHARF_ROACH.get(), Wharf_Roach.createAttributes().m_22265_());
        event.put(PLATERODRILUS.get(), Platerodrilus.createAttributes().m_22265_());
        event.put(STAG_BEETLE_LARVA.get(), Stag_Beetle_Larva.createAttributes().m_22265_()); //for larvae
        event.put(MEALWORM.get(), Mealworm.createAttributes().m_22265_());
        // Mealworm_Beetle takes its attribute set from its own class, separate from the Mealworm
        // entry just above.
        event.put(MEALWORM_BEETLE.get(), Mealworm_Beetle.createAttributes().m_22265_());
    }



}
