// Plain stand-in for Minecraft's Enchantments (not the real game): only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final Enchantment SHARPNESS = new DamageEnchantment(Enchantment.Rarity.COMMON, DamageEnchantment.ALL, EquipmentSlot.MAINHAND);
    public static final Enchantment BANE_OF_ARTHROPODS = new DamageEnchantment(Enchantment.Rarity.UNCOMMON, DamageEnchantment.ARTHROPODS, EquipmentSlot.MAINHAND);
}
