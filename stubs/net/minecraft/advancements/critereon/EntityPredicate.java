// Plain stand-in for Minecraft's EntityPredicate.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EntityPredicate {
	@Nullable
	private final EntityFlagsPredicate flags;

	EntityPredicate(@Nullable EntityFlagsPredicate flags) {
		this.flags = flags;
	}

	/**
	 * Only flags are written; Minecraft's also covers type, location, effects, nbt and more.
	 */
	public JsonElement serializeToJson() {
		JsonObject json = new JsonObject();
		if (this.flags != null) {
			json.add("flags", this.flags.serializeToJson());
		}
		return json;
	}

	public static class Builder {
		@Nullable
		private EntityFlagsPredicate flags;

		public static Builder entity() {
			return new Builder();
		}

		public Builder flags(EntityFlagsPredicate flags) {
			this.flags = flags;
			return this;
		}

		public EntityPredicate build() {
			return new EntityPredicate(this.flags);
		}
	}
}
