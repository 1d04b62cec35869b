/*
 * Client-side subclass of CommonProxy whose three overrides set up rendering for the mod's
 * entities and items. init adds two ClientLayerRegistry listeners to the mod event bus. clientInit
 * pairs every entity type from APEntityInit with a renderer constructor and registers a "broken"
 * item property for the gilded scale elytra. getArmorRenderProperties hands out armor render
 * properties. Both annotations on the class are limited to Dist.CLIENT, so it is meant only for
 * the client distribution.
 */
package dev.dh.arthropocolypse;

import dev.dh.arthropocolypse.client.renderer.Behemoth_Desert_Scorpion_Renderer;
import dev.dh.arthropocolypse.client.renderer.Behemoth_Desert_Spider_Renderer;
import dev.dh.arthropocolypse.client.renderer.Field_Cricket_Renderer;
import dev.dh.arthropocolypse.client.renderer.Ice_Crawler_Renderer;
import dev.dh.arthropocolypse.client.renderer.Mandible_Dagger_Renderer;
import dev.dh.arthropocolypse.client.renderer.Mealworm_Beetle_Renderer;
import dev.dh.arthropocolypse.client.renderer.Mealworm_Renderer;
import dev.dh.arthropocolypse.client.renderer.Platerodrilus_Renderer;
import dev.dh.arthropocolypse.client.renderer.Prairie_Grasshopper_Renderer;
import dev.dh.arthropocolypse.client.renderer.Scarab_Renderer;
import dev.dh.arthropocolypse.client.renderer.Soldier_Ant_Renderer;
import dev.dh.arthropocolypse.client.renderer.Stag_Beetle_Larva_Renderer;
import dev.dh.arthropocolypse.client.renderer.Stag_Beetle_Renderer;
import dev.dh.arthropocolypse.client.renderer.Wharf_Roach_Renderer;
import dev.dh.arthropocolypse.client.renderer.Worker_Ant_Renderer;
import dev.dh.arthropocolypse.client.renderer.item.CustomArmorRenderProperties;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;
import dev.dh.arthropocolypse.init.ClientLayerRegistry;
import dev.dh.arthropocolypse.item.Gilded_Scale_Elytra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Both annotations name Dist.CLIENT, and the subscriber annotation also ties the class to the mod
 * id arthropocolypse.
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "arthropocolypse")
public class ClientProxy extends CommonProxy {

    @Override
    public void init() {
        // The listeners go on the mod-specific bus from the loading context, not the global Forge
        // bus, so init has to run while that context is available. Forge infers which event each
        // listener handles from the parameter type of the referenced ClientLayerRegistry method.
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(ClientLayerRegistry::addLayers);
        bus.addListener(ClientLayerRegistry::registerLayerDefinitions);
    }

    @Override
    public void clientInit(){
        Minecraft.m_91087_().m_91291_();
        // Each line pairs one entity type with a renderer constructor reference. get() resolves
        // the registry object at this point, so the entity registry must already be populated
        // before clientInit runs.
        EntityRenderers.m_174036_(APEntityInit.BEHEMOTH_DESERT_SCORPION.get(), Behemoth_Desert_Scorpion_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.PRAIRIE_GRASSHOPPER.get(), Prairie_Grasshopper_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.FIELD_CRICKET.get(), Field_Cricket_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.ICE_CRAWLER.get(), Ice_Crawler_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.BEHEMOTH_DESERT_SPIDER.get(), Behemoth_Desert_Spider_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.SCARAB.get(), Scarab_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.WORKER_ANT.get(), Worker_Ant_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.SOLDIER_ANT.get(), Soldier_Ant_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.STAG_BEETLE.get(), Stag_Beetle_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.WHARF_ROACH.get(), Wharf_Roach_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.PLATERODRILUS.get(), Platerodrilus_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.MANDIBLE_DAGGER.get(), Mandible_Dagger_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.STAG_BEETLE_LARVA.get(), Stag_Beetle_Larva_Renderer::new);
        // The three egg entities reuse the generic ThrownItemRenderer instead of a dedicated
        // renderer class.
        EntityRenderers.m_174036_(APEntityInit.STAG_BEETLE_EGG.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(APEntityInit.FIELD_CRICKET_EGG.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(APEntityInit.MEALWORM_BEETLE.get(), Mealworm_Beetle_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.MEALWORM.get(), Mealworm_Renderer::new);
        EntityRenderers.m_174036_(APEntityInit.MEALWORM_EGG.get(), ThrownItemRenderer::new);

        // Any exception from this registration is caught and logged as a warning. The renderer
        // registrations above stay in place, and clientInit still returns normally.
        try{
            // The "broken" property reads 0.0 while the elytra is usable and 1.0 otherwise, so
            // item model overrides can switch on it. The level, entity and seed are ignored.
            ItemProperties.register(APItemInit.GILDED_SCALE_ELYTRA.get(), new ResourceLocation("broken"), (stack, level, entity, seed) -> Gilded_Scale_Elytra.isUsable(stack) ? 0.0F : 1.0F);
        }catch(Exception e){
            Arthropocolypse.LOGGER.warn("Could not load item models");
        }
    }

    /**
     * A new CustomArmorRenderProperties is built on every call, so callers never share one
     * instance.
     */
    @Override
    public Object getArmorRenderProperties(){
        return new CustomArmorRenderProperties();
    }
}
