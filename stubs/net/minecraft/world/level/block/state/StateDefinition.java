// Plain stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> propertiesByName;
	private final List<S> states;

	protected StateDefinition(Function<O, S> defaultState, O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
		this.owner = owner;
		this.propertiesByName = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : this.propertiesByName.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations) {
				for (Comparable<?> value : property.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combination);
					map.put(property, value);
					next.add(map);
				}
			}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		List<S> list = new ArrayList<>();
		for (Map<Property<?>, Comparable<?>> combination : combinations) {
			S state = factory.create(owner, combination);
			table.put(state.getValues(), state);
			list.add(state);
		}
		Map<Map<Property<?>, Comparable<?>>, S> view = Collections.unmodifiableMap(table);
		for (S state : list) {
			state.neighbours = view;
		}
		this.states = Collections.unmodifiableList(list);
	}

	public List<S> getPossibleStates() {
		return this.states;
	}

	public S m_61090_() {
		return this.states.get(0);
	}

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... properties) {
			for (Property<?> property : properties) {
				// Rejects only duplicate names; the game also rejects names outside lowercase
				// letters, digits and underscores, and properties with fewer than two values.
				if (this.properties.containsKey(property.getName())) {
					throw new IllegalArgumentException("Duplicate property " + property.getName() + " for " + this.owner);
				}
				this.properties.put(property.getName(), property);
			}
			return this;
		}

		public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
			Map<String, Property<?>> sorted = new LinkedHashMap<>();
			this.properties.keySet().stream().sorted(Comparator.naturalOrder()).forEach(name -> sorted.put(name, this.properties.get(name)));
			return new StateDefinition<>(defaultState, this.owner, factory, sorted);
		}
	}
}
