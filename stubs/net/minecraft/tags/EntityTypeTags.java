// Plain stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public interface EntityTypeTags {
	TagKey<EntityType<?>> f_144291_ = create("powder_snow_walkable_mobs");

	private static TagKey<EntityType<?>> create(String name) {
		return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(name));
	}
}
