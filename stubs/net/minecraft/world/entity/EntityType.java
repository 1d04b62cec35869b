// Plain stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(6).m_20717_(20).m_20712_("minecraft:item");
	public static final EntityType<Player> PLAYER = Builder.<Player>createNothing(MobCategory.MISC).noSave().noSummon().m_20699_(0.6F, 1.8F).m_20702_(32).m_20717_(2).m_20712_("minecraft:player");
	public static final EntityType<EnderMan> f_20566_ = Builder.m_20704_(EnderMan::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F).m_20702_(8).m_20712_("minecraft:enderman");

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;
	private final int clientTrackingRange;
	private final int updateInterval;
	private final boolean serialize;
	private final boolean summon;
	private final boolean fireImmune;
	private final ResourceLocation id;

	public EntityType(EntityFactory<T> factory, MobCategory category, boolean serialize, boolean summon, boolean fireImmune, float width, float height, int clientTrackingRange, int updateInterval, ResourceLocation id) {
		this.factory = factory;
		this.category = category;
		this.serialize = serialize;
		this.summon = summon;
		this.fireImmune = fireImmune;
		this.width = width;
		this.height = height;
		this.clientTrackingRange = clientTrackingRange;
		this.updateInterval = updateInterval;
		this.id = id;
	}

	@Nullable
	public T m_20615_(Level level) {
		// This always calls the factory. Minecraft first checks the level's enabled features and
		// gives null for a disabled type.
		return this.factory.create(this, level);
	}

	public MobCategory getCategory() {
		return this.category;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}

	public String m_20675_() {
		return "entity." + this.id.getNamespace() + "." + this.id.m_135815_();
	}

	public Component getDescription() {
		return Component.m_237115_(this.m_20675_());
	}

	public ResourceLocation getDefaultLootTable() {
		return new ResourceLocation(this.id.getNamespace(), "entities/" + this.id.m_135815_());
	}

	@Override
	public String toString() {
		// This returns the id, such as minecraft:item. Minecraft returns the description key
		// instead.
		return this.id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private boolean serialize = true;
		private boolean summon = true;
		/**
		 * No builder method sets this, so every type built here is never fire immune. Minecraft's
		 * builder offers fireImmune().
		 */
		private boolean fireImmune;
		private float width = 0.6F;
		private float height = 1.8F;
		private int clientTrackingRange = 5;
		private int updateInterval = 3;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
			return new Builder<>((type, level) -> null, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> noSummon() {
			this.summon = false;
			return this;
		}

		public Builder<T> noSave() {
			this.serialize = false;
			return this;
		}

		public Builder<T> m_20702_(int range) {
			this.clientTrackingRange = range;
			return this;
		}

		public Builder<T> m_20717_(int interval) {
			this.updateInterval = interval;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			ResourceLocation location = id.indexOf(':') >= 0 ? new ResourceLocation(id) : new ResourceLocation("minecraft", id);
			return new EntityType<>(this.factory, this.category, this.serialize, this.summon, this.fireImmune, this.width, this.height, this.clientTrackingRange, this.updateInterval, location);
		}
	}
}
