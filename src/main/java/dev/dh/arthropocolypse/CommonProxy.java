package dev.dh.arthropocolypse;

/**
 * Server-side defaults. ClientProxy overrides all three on the client, where the mod has models,
 * renderers and item properties to set up.
 */
public class CommonProxy {

    public void init() {
    }

    public void clientInit() {
    }

    /**
     * The server has no armour models, so there is nothing to hand out here.
     */
    public Object getArmorRenderProperties() {
        return null;
    }
}
