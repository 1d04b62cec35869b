/*
 * Supplies the client with the geometry for the mod's entity and item models by pairing each
 * model's LAYER_LOCATION with the factory that builds its LayerDefinition.
 * registerLayerDefinitions only records suppliers; the game calls them later when it bakes models,
 * and renderers then look the layers up by the same locations. addLayers handles the later
 * AddLayers event. The class is marked client-only, so it is stripped on a dedicated server and
 * must not be referenced from shared code.
 */
package dev.dh.arthropocolypse.init;

import dev.dh.arthropocolypse.client.model.Behemoth_Desert_Scorpion_Model;
import dev.dh.arthropocolypse.client.model.Behemoth_Desert_Spider_Model;
import dev.dh.arthropocolypse.client.model.Field_Cricket_Model;
import dev.dh.arthropocolypse.client.model.Gilded_Scale_Elytra_Model;
import dev.dh.arthropocolypse.client.model.Ice_Crawler_Model;
import dev.dh.arthropocolypse.client.model.Mandible_Dagger_Model;
import dev.dh.arthropocolypse.client.model.Mealworm_Beetle_Model;
import dev.dh.arthropocolypse.client.model.Mealworm_Model;
import dev.dh.arthropocolypse.client.model.Platerodrilus_Model;
import dev.dh.arthropocolypse.client.model.Prairie_Grasshopper_Model;
import dev.dh.arthropocolypse.client.model.Scarab_Model;
import dev.dh.arthropocolypse.client.model.Soldier_Ant_Model;
import dev.dh.arthropocolypse.client.model.Stag_Beetle_Larva_Model;
import dev.dh.arthropocolypse.client.model.Stag_Beetle_Model;
import dev.dh.arthropocolypse.client.model.Wharf_Roach_Model;
import dev.dh.arthropocolypse.client.model.Worker_Ant_Model;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ClientLayerRegistry {

    /**
     * The body leaves the event untouched, so this handler attaches no extra render layers to any
     * renderer.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {

    }

    /**
     * Every model whose renderer bakes a layer needs a line here. A LAYER_LOCATION that was never
     * registered has no definition, and baking it fails when the renderer is created.
     */
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(Behemoth_Desert_Scorpion_Model.LAYER_LOCATION, Behemoth_Desert_Scorpion_Model::createBodyLayer);
        event.registerLayerDefinition(Prairie_Grasshopper_Model.LAYER_LOCATION, Prairie_Grasshopper_Model::createBodyLayer);
        event.registerLayerDefinition(Field_Cricket_Model.LAYER_LOCATION, Field_Cricket_Model::createBodyLayer);
        event.registerLayerDefinition(Ice_Crawler_Model.LAYER_LOCATION, Ice_Crawler_Model::createBodyLayer);
        event.registerLayerDefinition(Behemoth_Desert_Spider_Model.LAYER_LOCATION, Behemoth_Desert_Spider_Model::createBodyLayer);
        event.registerLayerDefinition(Scarab_Model.LAYER_LOCATION, Scarab_Model::createBodyLayer);
        event.registerLayerDefinition(Worker_Ant_Model.LAYER_LOCATION, Worker_Ant_Model::createBodyLayer);
        event.registerLayerDefinition(Soldier_Ant_Model.LAYER_LOCATION, Soldier_Ant_Model::createBodyLayer);
        event.registerLayerDefinition(Stag_Beetle_Model.LAYER_LOCATION, Stag_Beetle_Model::createBodyLayer);
        event.registerLayerDefinition(Wharf_Roach_Model.LAYER_LOCATION, Wharf_Roach_Model::createBodyLayer);
        event.registerLayerDefinition(Platerodrilus_Model.LAYER_LOCATION, Platerodrilus_Model::createBodyLayer);
        event.registerLayerDefinition(Mandible_Dagger_Model.LAYER_LOCATION, Mandible_Dagger_Model::createBodyLayer);
        event.registerLayerDefinition(Stag_Beetle_Larva_Model.LAYER_LOCATION, Stag_Beetle_Larva_Model::createBodyLayer);
        event.registerLayerDefinition(Mealworm_Model.LAYER_LOCATION, Mealworm_Model::createBodyLayer);
        event.registerLayerDefinition(Mealworm_Beetle_Model.LAYER_LOCATION, Mealworm_Beetle_Model::createBodyLayer);
        // Unlike the others, Gilded_Scale_Elytra_Model.createLayer takes a CubeDeformation
        // argument, so a lambda wraps the call to fit the supplier shape. CubeDeformation(1.0F)
        // grows every cube in the model by 1.0 unit on each side.
        event.registerLayerDefinition(Gilded_Scale_Elytra_Model.LAYER_LOCATION, () -> Gilded_Scale_Elytra_Model.createLayer(new CubeDeformation(1.0F)));
    }
}
