// Plain stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Equality is identity in this stub; Minecraft's Property overrides equals and hashCode to compare
 * name and value class, so two separately created properties with the same name and type match
 * there but not here.
 */
public abstract class Property<T extends Comparable<T>> {
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.clazz = clazz;
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public Class<T> getValueClass() {
		return this.clazz;
	}

	public abstract Collection<T> getPossibleValues();

	public abstract String getName(T value);

	@Override
	public String toString() {
		return "Property{name=" + this.name + ", values=" + this.getPossibleValues() + "}";
	}
}
