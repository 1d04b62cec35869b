package dev.dh.arthropocolypse.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Beetle armour piece. Worn boots make the wearer jump higher; the full set slows its falling.
 */
public class Beetle_Armor extends ArmorItem {
    // Short effects renewed every tick while worn, so they end soon after a piece comes off.
    private static final int EFFECT_TICKS = 10;

    public Beetle_Armor(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The text sits under <description id>.desc, written by ModLanguageProvider.
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc"));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (level.f_46443_) {
            return;
        }
        if (this.m_266204_() == Type.BOOTS) {
            player.m_147207_(new MobEffectInstance(MobEffects.f_19603_, EFFECT_TICKS, 1), player);
        }
        // Only the chestplate applies the set effect, so it is added once per tick.
        if (this.m_266204_() == Type.CHESTPLATE && hasFullSet(player)) {
            player.m_147207_(new MobEffectInstance(MobEffects.f_19591_, EFFECT_TICKS, 0), player);
        }
    }

    private boolean hasFullSet(Player player) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!(player.m_6844_(slot).m_41720_() instanceof Beetle_Armor armor) || armor.m_40401_() != this.m_40401_()) {
                return false;
            }
        }
        return true;
    }
}
