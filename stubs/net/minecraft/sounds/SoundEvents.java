// Plain stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11688_ = register("item.axe.strip");
	public static final SoundEvent f_12435_ = register("entity.spider.step");
	public static final SoundEvent f_12466_ = register("entity.strider.saddle");
	public static final SoundEvent f_12515_ = register("item.trident.hit_ground");
	public static final SoundEvent f_12533_ = register("entity.turtle.egg_break");
	public static final SoundEvent f_12534_ = register("entity.turtle.egg_crack");
	public static final SoundEvent f_12535_ = register("entity.turtle.egg_hatch");
	public static final SoundEvent f_144125_ = register("block.pointed_dripstone.fall");
	public static final SoundEvent f_276434_ = register("block.sniffer_egg.crack");
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
	public static final SoundEvent GENERIC_SMALL_FALL = register("entity.generic.small_fall");
	public static final SoundEvent GENERIC_BIG_FALL = register("entity.generic.big_fall");
	public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
	public static final SoundEvent PLAYER_BURP = register("entity.player.burp");
	public static final SoundEvent f_11877_ = register("entity.egg.throw");
	public static final SoundEvent f_12520_ = register("item.trident.throw");
	public static final SoundEvent f_11675_ = register("item.armor.equip_generic");
	public static final SoundEvent f_11674_ = register("item.armor.equip_elytra");

	/**
	 * Only builds the event; vanilla's register also enters it in the sound event registry.
	 */
	private static SoundEvent register(String name) {
		return SoundEvent.createVariableRangeEvent(new ResourceLocation(name));
	}
}
