// Plain stand-in for Minecraft's RequirementsStrategy.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
	RequirementsStrategy AND = criteria -> criteria.stream().map(name -> new String[]{name}).toArray(String[][]::new);
	RequirementsStrategy OR = criteria -> new String[][]{criteria.toArray(new String[0])};

	String[][] createRequirements(Collection<String> criteria);
}
