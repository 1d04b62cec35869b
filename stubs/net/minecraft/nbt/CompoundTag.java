// Plain stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	public void putByte(String key, byte value) {
		tags.put(key, value);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void putFloat(String key, float value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		putByte(key, (byte) (value ? 1 : 0));
	}

	public void putUUID(String key, UUID value) {
		long most = value.getMostSignificantBits();
		long least = value.getLeastSignificantBits();
		tags.put(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	private Number number(String key) {
		return tags.get(key) instanceof Number n ? n : 0;
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof int[] a && a.length == 4;
	}

	public UUID getUUID(String key) {
		if (!(tags.get(key) instanceof int[] a) || a.length != 4) {
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
		}
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.copy() : value instanceof int[] a ? a.clone() : value));
		return copy;
	}

	@Override
	public String getAsString() {
		// Values print without vanilla's type suffixes such as 1b or 1.0f, so equals and hashCode,
		// which compare these strings, treat putByte("a", 1) and an int 1 under "a" as equal,
		// unlike vanilla.
		StringBuilder builder = new StringBuilder("{");
		tags.forEach((key, value) -> builder.append(builder.length() > 1 ? "," : "").append(key).append(':')
				.append(value instanceof Tag tag ? tag.getAsString() : value instanceof String s ? '"' + s + '"'
						: value instanceof int[] a ? Arrays.toString(a) : String.valueOf(value)));
		return builder.append('}').toString();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && getAsString().equals(tag.getAsString());
	}

	@Override
	public int hashCode() {
		return getAsString().hashCode();
	}

	@Override
	public String toString() {
		return getAsString();
	}
}
