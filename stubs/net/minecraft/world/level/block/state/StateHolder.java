// Plain stand-in for Minecraft's StateHolder.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	/**
	 * Starts empty, so m_61124_ with a changed value throws unless code in this package fills the
	 * map; Minecraft fills the neighbour table of every state when its state definition is built.
	 */
	Map<Map<Property<?>, Comparable<?>>, S> neighbours = Collections.emptyMap();

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return this.values;
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
		}
		return property.getValueClass().cast(value);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		Comparable<?> current = this.values.get(property);
		if (current == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
		}
		if (current.equals(value)) {
			return (S) this;
		}
		Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>(this.values);
		key.put(property, value);
		S state = this.neighbours.get(key);
		if (state == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
		}
		return state;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String name(Property property, Comparable value) {
		return property.getName(value);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(String.valueOf(this.owner));
		if (!this.values.isEmpty()) {
			builder.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> entry : this.values.entrySet()) {
				if (!first) {
					builder.append(',');
				}
				first = false;
				builder.append(entry.getKey().getName()).append('=').append(name(entry.getKey(), entry.getValue()));
			}
			builder.append(']');
		}
		return builder.toString();
	}
}
