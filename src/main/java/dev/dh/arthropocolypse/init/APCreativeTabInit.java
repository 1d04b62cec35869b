package dev.dh.arthropocolypse.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's single creative tab. Items join it through addToTab as they are registered, and the tab
 * lists them in that same order.
 */
public class APCreativeTabInit {

    /**
     * Must be declared before CREATIVE_TAB and filled before the tab is first built; addToTab
     * calls come from the static fields of APItemInit and APBlockInit.
     */
    private static final List<RegistryObject<? extends Item>> TAB_ITEMS = new ArrayList<>();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "arthropocolypse");

    /**
     * The title key is the one ModLanguageProvider translates. The icon and the item list are
     * suppliers, so the items are only looked up once the tab is shown.
     */
    public static final RegistryObject<CreativeModeTab> CREATIVE_TAB = CREATIVE_TABS.register("creative_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.creative_tab.arthropocolypse"))
                    .m_257737_(() -> new ItemStack(APItemInit.BEETLE_FRAGMENT.get()))
                    .m_257501_((parameters, output) -> TAB_ITEMS.forEach(item -> output.m_246326_(item.get())))
                    .m_257652_());

    /**
     * Remembers the item for the tab and hands it back, so it can wrap a register call in place.
     */
    public static <T extends Item> RegistryObject<T> addToTab(RegistryObject<T> item) {
        TAB_ITEMS.add(item);
        return item;
    }
}
