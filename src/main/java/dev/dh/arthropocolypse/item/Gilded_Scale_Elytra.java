package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.Arthropocolypse;

import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Chest piece that glides like an elytra while it has more than one point of durability left,
 * and wears one point for each second of flight.
 */
public class Gilded_Scale_Elytra extends ArmorItem {

    public Gilded_Scale_Elytra(ArmorMaterial material, Properties properties) {
        super(material, Type.CHESTPLATE, properties);
    }

    // Usable until it reaches its last point of durability, as the vanilla elytra.
    public static boolean isUsable(ItemStack stack) {
        return stack.m_41773_() < stack.m_41776_() - 1;
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return isUsable(stack);
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!entity.m_9236_().f_46443_) {
            int nextFlightTick = flightTicks + 1;
            // Every 20 ticks of flight costs one point of durability.
            if (nextFlightTick % 20 == 0) {
                stack.m_41622_(1, entity, e -> e.m_21166_(EquipmentSlot.CHEST));
            }
        }
        return true;
    }

    /**
     * Hands the client its armour model. The common proxy returns null, so on a server nothing
     * is registered.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        Object properties = Arthropocolypse.PROXY.getArmorRenderProperties();
        if (properties != null) {
            consumer.accept((IClientItemExtensions) properties);
        }
    }
}
