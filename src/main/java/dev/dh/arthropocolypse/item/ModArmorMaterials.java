/*
 * The mod's armour materials. Each entry keeps a durability multiplier, the defence per armour
 * piece, its enchantability, equip sound, toughness, knockback resistance and the item that
 * repairs it; ArmorItem reads them when a piece is built.
 */
package dev.dh.arthropocolypse.item;

import dev.dh.arthropocolypse.init.APItemInit;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Between iron and diamond: defence 2 boots, 6 leggings, 7 chestplate, 3 helmet, repaired
     * with beetle fragments.
     */
    BEETLE("beetle", 25, new int[]{2, 6, 7, 3}, 15, SoundEvents.f_11675_, 1.0F, 0.0F,
            () -> Ingredient.m_43929_(APItemInit.BEETLE_FRAGMENT.get())),
    GILDED_SCALE_ELYTRA("gilded_scale_elytra", 37, new int[]{1, 2, 3, 1}, 15, SoundEvents.f_11674_, 0.0F, 0.0F,
            () -> Ingredient.m_43929_(APItemInit.GILDED_SCALE.get()));

    // Base durability per piece, in the order boots, leggings, chestplate, helmet, as vanilla.
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    // A supplier, because the repair items are only registered after this enum is loaded.
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    private static int index(ArmorItem.Type type) {
        return switch (type) {
            case BOOTS -> 0;
            case LEGGINGS -> 1;
            case CHESTPLATE -> 2;
            case HELMET -> 3;
        };
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[index(type)] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.protectionAmounts[index(type)];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    /**
     * The texture name sits in the mod's namespace, so the worn layers are looked up under
     * arthropocolypse:textures/models/armor.
     */
    @Override
    public String m_6082_() {
        return "arthropocolypse:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
