// Plain stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();
	private final int min;
	private final int max;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		this.min = min;
		this.max = max;
		// There are no range checks here; Minecraft's IntegerProperty throws
		// IllegalArgumentException when min is negative or max is not above min, while this loop
		// just yields an empty list when min exceeds max.
		for (int i = min; i <= max; i++) {
			this.values.add(i);
		}
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> getPossibleValues() {
		return this.values;
	}

	@Override
	public String getName(Integer value) {
		return value.toString();
	}
}
