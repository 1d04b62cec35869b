// Plain stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	/**
	 * Nothing here adds modifiers, so m_22135_ returns the sanitized base value; the game's
	 * instance accepts modifiers.
	 */
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public double m_22135_() {
		double value = this.baseValue;
		for (AttributeModifier m : this.modifiers.values()) {
			if (m.getOperation() == AttributeModifier.Operation.ADDITION) {
				value += m.getAmount();
			}
		}
		double result = value;
		for (AttributeModifier m : this.modifiers.values()) {
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) {
				result += value * m.getAmount();
			}
		}
		for (AttributeModifier m : this.modifiers.values()) {
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
				result *= 1.0D + m.getAmount();
			}
		}
		return this.attribute.sanitizeValue(result);
	}
}
