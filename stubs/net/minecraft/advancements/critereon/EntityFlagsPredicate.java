// Plain stand-in for Minecraft's EntityFlagsPredicate.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EntityFlagsPredicate {
	@Nullable
	private final Boolean isOnFire;

	public EntityFlagsPredicate(@Nullable Boolean isOnFire) {
		this.isOnFire = isOnFire;
	}

	/**
	 * Only is_on_fire; Minecraft's also covers crouching, sprinting, swimming and baby flags.
	 */
	public JsonElement serializeToJson() {
		JsonObject json = new JsonObject();
		if (this.isOnFire != null) {
			json.addProperty("is_on_fire", this.isOnFire);
		}
		return json;
	}

	public static class Builder {
		@Nullable
		private Boolean isOnFire;

		public static Builder flags() {
			return new Builder();
		}

		public Builder setOnFire(@Nullable Boolean onFire) {
			this.isOnFire = onFire;
			return this;
		}

		public EntityFlagsPredicate build() {
			return new EntityFlagsPredicate(this.isOnFire);
		}
	}
}
