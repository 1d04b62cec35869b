// Plain stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance getInstance(Attribute attribute) {
		if (!this.supplier.hasAttribute(attribute)) {
			return null;
		}
		return this.instances.computeIfAbsent(attribute, a -> new AttributeInstance(a, this.supplier.getBaseValue(a)));
	}

	public boolean hasAttribute(Attribute attribute) {
		return this.supplier.hasAttribute(attribute);
	}

	public double getValue(Attribute attribute) {
		AttributeInstance instance = this.getInstance(attribute);
		if (instance == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		}
		return instance.m_22135_();
	}
}
