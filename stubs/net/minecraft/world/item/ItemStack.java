// Plain stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	@Nullable
	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack of(CompoundTag tag) {
		ResourceLocation id = new ResourceLocation(tag.getString("id"));
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			item = Items.BY_KEY.get(id);
		}
		if (item == null || item == Items.AIR) {
			return EMPTY;
		}
		ItemStack stack = new ItemStack(item, tag.getByte("Count"));
		if (tag.contains("tag")) {
			stack.setDamageValue(tag.getCompound("tag").m_128451_("Damage"));
		}
		return stack;
	}

	public CompoundTag save(CompoundTag tag) {
		ResourceLocation key = this.m_41720_().key();
		tag.putString("id", key == null ? "minecraft:air" : key.toString());
		tag.putByte("Count", (byte) this.count);
		// Only damage is written, so enchantments are lost on save and load, unlike Minecraft,
		// which saves the whole tag.
		if (this.damage > 0) {
			CompoundTag extra = new CompoundTag();
			extra.m_128405_("Damage", this.damage);
			tag.put("tag", extra);
		}
		return tag;
	}

	public boolean m_41619_() {
		return this == EMPTY || this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item m_41720_() {
		return this.m_41619_() ? Items.AIR : this.item;
	}

	public boolean m_150930_(Item item) {
		return this.m_41720_() == item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return Items.TAGS.getOrDefault(tag, Set.of()).contains(this.m_41720_());
	}

	public int getCount() {
		return this.m_41619_() ? 0 : this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		this.setCount(this.count + amount);
	}

	public void m_41774_(int amount) {
		this.grow(-amount);
	}

	public ItemStack m_41777_() {
		return this.copyWithCount(this.count);
	}

	public ItemStack copyWithCount(int count) {
		if (this.m_41619_()) {
			return EMPTY;
		}
		ItemStack stack = new ItemStack(this.item, count);
		stack.damage = this.damage;
		stack.enchantments.putAll(this.enchantments);
		return stack;
	}

	public int getMaxStackSize() {
		return this.m_41720_().getMaxStackSize();
	}

	public boolean isDamageableItem() {
		return !this.m_41619_() && this.m_41720_().canBeDepleted();
	}

	public int m_41773_() {
		return this.damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int m_41776_() {
		return this.m_41720_().getMaxDamage();
	}

	public boolean hurt(int amount, @Nullable Player player) {
		if (!this.isDamageableItem() || amount <= 0) {
			return false;
		}
		// Unbreaking is not applied here, while Minecraft may skip damage points for it and fires
		// an advancement trigger for players.
		int i = this.m_41773_() + amount;
		this.setDamageValue(i);
		return i >= this.m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_) {
			return;
		}
		if (this.isDamageableItem() && this.hurt(amount, entity instanceof Player player ? player : null)) {
			onBroken.accept(entity);
			this.m_41774_(1);
			this.setDamageValue(0);
		}
	}

	public void enchant(Enchantment enchantment, int level) {
		this.enchantments.put(enchantment, level);
	}

	public boolean isEnchanted() {
		return !this.enchantments.isEmpty();
	}

	public Map<Enchantment, Integer> getAllEnchantments() {
		return Collections.unmodifiableMap(this.enchantments);
	}

	public boolean m_41790_() {
		return this.m_41720_().isFoil(this);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return this.m_41720_().finishUsingItem(this, level, entity);
	}

	public int getUseDuration() {
		return this.m_41720_().m_8105_(this);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!this.m_41619_()) {
			this.m_41720_().inventoryTick(this, level, entity, slot, selected);
		}
	}

	public void onArmorTick(Level level, Player player) {
		this.m_41720_().onArmorTick(this, level, player);
	}

	public boolean canElytraFly(LivingEntity entity) {
		return this.m_41720_().canElytraFly(this, entity);
	}

	public boolean elytraFlightTick(LivingEntity entity, int flightTicks) {
		return this.m_41720_().elytraFlightTick(this, entity, flightTicks);
	}

	public void hurtEnemy(LivingEntity target, Player attacker) {
		// Minecraft awards the used-item stat when this call returns true; the stub ignores the
		// result.
		this.m_41720_().hurtEnemy(this, target, attacker);
	}

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return this.m_41720_().interactLivingEntity(this, player, target, hand);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.m_150930_(b.m_41720_());
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && a.damage == b.damage && a.enchantments.equals(b.enchantments);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		if (a.m_41619_() && b.m_41619_()) {
			return true;
		}
		return a.getCount() == b.getCount() && isSameItemSameTags(a, b);
	}

	@Override
	public String toString() {
		return this.getCount() + " " + this.m_41720_();
	}
}
