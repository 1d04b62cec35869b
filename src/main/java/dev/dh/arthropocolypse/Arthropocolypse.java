package dev.dh.arthropocolypse;

import com.mojang.logging.LogUtils;

import dev.dh.arthropocolypse.init.APBlockInit;
import dev.dh.arthropocolypse.init.APCreativeTabInit;
import dev.dh.arthropocolypse.init.APEntityInit;
import dev.dh.arthropocolypse.init.APItemInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The mod's entry point. Forge constructs it once while loading, and everything else hangs off the
 * registers attached to the mod event bus here.
 */
@Mod(Arthropocolypse.MODID)
public class Arthropocolypse {
    public static final String MODID = "arthropocolypse";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * ClientProxy on the client, CommonProxy on a dedicated server, so client-only classes are
     * never touched on the server.
     */
    public static final CommonProxy PROXY = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);

    public Arthropocolypse() {
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Blocks go first: registerBlock hands every block item to the item register.
        APBlockInit.BLOCKS.register(bus);
        APItemInit.ITEMS.register(bus);
        APEntityInit.ENTITIES.register(bus);
        APCreativeTabInit.CREATIVE_TABS.register(bus);

        PROXY.init();
        bus.addListener(this::clientSetup);
    }

    /**
     * Renderers and item properties are set up on the main thread once the client is ready.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(PROXY::clientInit);
    }
}
