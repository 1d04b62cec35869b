package dev.dh.arthropocolypse.client.renderer.item;

import dev.dh.arthropocolypse.client.model.Gilded_Scale_Elytra_Model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Client item extensions of the gilded scale elytra: worn on the chest, it is drawn with
 * Gilded_Scale_Elytra_Model, baked from its layer the first time it is asked for.
 */
public class CustomArmorRenderProperties implements IClientItemExtensions {
    private Gilded_Scale_Elytra_Model<LivingEntity> elytraModel;

    @Override
    public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        if (equipmentSlot != EquipmentSlot.CHEST) {
            return original;
        }
        if (this.elytraModel == null) {
            this.elytraModel = new Gilded_Scale_Elytra_Model<>(Minecraft.m_91087_().m_167973_().m_171103_(Gilded_Scale_Elytra_Model.LAYER_LOCATION));
        }
        return this.elytraModel;
    }
}
