// Plain stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
	private static final Map<ResourceLocation, LootContextParamSet> REGISTRY = new LinkedHashMap<>();
	/**
	 * Only these two sets exist and neither lists any parameters; Minecraft registers many more
	 * sets, each with required and optional parameters.
	 */
	public static final LootContextParamSet f_81415_ = register("entity");
	public static final LootContextParamSet f_81421_ = register("block");

	private static LootContextParamSet register(String name) {
		LootContextParamSet set = new LootContextParamSet();
		REGISTRY.put(new ResourceLocation(name), set);
		return set;
	}

	@Nullable
	public static ResourceLocation getKey(LootContextParamSet set) {
		return REGISTRY.entrySet().stream().filter(entry -> entry.getValue() == set).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
