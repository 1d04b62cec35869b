// Plain stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

	public static float m_44833_(ItemStack stack, MobType mobType) {
		float bonus = 0.0F;
		for (Map.Entry<Enchantment, Integer> entry : stack.getAllEnchantments().entrySet()) {
			bonus += entry.getKey().getDamageBonus(entry.getValue(), mobType);
		}
		return bonus;
	}

	/**
	 * Minecraft also runs doPostHurt on a player attacker's main-hand item, which this stub skips.
	 */
	public static void m_44823_(@Nullable LivingEntity target, Entity attacker) {
		if (target != null) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				for (Map.Entry<Enchantment, Integer> entry : target.m_6844_(slot).getAllEnchantments().entrySet()) {
					entry.getKey().doPostHurt(target, attacker, entry.getValue());
				}
			}
		}
	}

	/**
	 * Minecraft also runs doPostAttack on a player attacker's main-hand item, which this stub
	 * skips.
	 */
	public static void m_44896_(@Nullable LivingEntity attacker, Entity target) {
		if (attacker != null) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				for (Map.Entry<Enchantment, Integer> entry : attacker.m_6844_(slot).getAllEnchantments().entrySet()) {
					entry.getKey().doPostAttack(attacker, target, entry.getValue());
				}
			}
		}
	}
}
