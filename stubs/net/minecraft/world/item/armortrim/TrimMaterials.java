// Plain stand-in for Minecraft's TrimMaterials.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TrimMaterials {
	private static final ResourceKey<Registry<TrimMaterial>> TRIM_MATERIAL = ResourceKey.createRegistryKey(new ResourceLocation("trim_material"));
	public static final ResourceKey<TrimMaterial> f_265905_ = registryKey("quartz");
	public static final ResourceKey<TrimMaterial> f_266000_ = registryKey("iron");
	public static final ResourceKey<TrimMaterial> f_265896_ = registryKey("netherite");
	public static final ResourceKey<TrimMaterial> f_265870_ = registryKey("redstone");
	public static final ResourceKey<TrimMaterial> f_265969_ = registryKey("copper");
	public static final ResourceKey<TrimMaterial> f_265937_ = registryKey("gold");
	public static final ResourceKey<TrimMaterial> f_266071_ = registryKey("emerald");
	public static final ResourceKey<TrimMaterial> f_266027_ = registryKey("diamond");
	public static final ResourceKey<TrimMaterial> f_265981_ = registryKey("lapis");
	public static final ResourceKey<TrimMaterial> f_265872_ = registryKey("amethyst");

	private static ResourceKey<TrimMaterial> registryKey(String name) {
		return ResourceKey.m_135785_(TRIM_MATERIAL, new ResourceLocation(name));
	}
}
