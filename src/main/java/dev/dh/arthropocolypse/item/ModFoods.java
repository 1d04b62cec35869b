/*
 * Holds the food settings for the mod's edible items as static constants, each built once when the
 * class loads. Every constant chains builder calls on a new FoodProperties.Builder and ends with
 * m_38767_, which turns the collected settings into the FoodProperties kept in the field.
 */
package dev.dh.arthropocolypse.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    /**
     * Effects are passed as suppliers, so each application makes a new MobEffectInstance; the
     * first lasts 60 ticks (3 seconds) at amplifier 3 with chance 1f, and the second is applied
     * only about half the time (0.5f).
     */
    public static final FoodProperties SCARAB = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38766_()
            .m_38765_()
            .m_38758_(0.2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 60, 3), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19610_, 60), 0.5f)
            .m_38767_();

    public static final FoodProperties ICE_CRAWLER_MEAT = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.4f)
            .m_38757_()
            .m_38767_();

    public static final FoodProperties COOKED_ICE_CRAWLER_MEAT = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38758_(1f)
            .m_38757_()
            .m_38767_();

    /**
     * All three effects use chance 1f, so each one is applied every time; durations are in ticks,
     * so 3000 ticks last 150 seconds at amplifier 2, and amplifier 0 is the base level.
     */
    public static final FoodProperties ENERGY_BAR = new FoodProperties.Builder()
            .m_38760_(5)
            .m_38765_()
            .m_38758_(0.5f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 200, 1), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 3000, 2), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 2000, 0), 1f)
            .m_38767_();

    public static final FoodProperties CARROT_PIECE = new FoodProperties.Builder()
            .m_38760_(1)
            .m_38758_(0.1f)
            .m_38766_()
            .m_38767_();

    public static final FoodProperties STAG_BEETLE_LARVA = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.4f)
            .m_38757_()
            .m_38767_();
}
