// Plain stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
	private final String key;
	private final Object[] args;

	public TranslatableContents(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	/**
	 * Returns only the key and ignores the arguments; the game fills in the language's translation
	 * and its arguments.
	 */
	@Override
	public String getText() {
		return key;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TranslatableContents c && key.equals(c.key) && Arrays.equals(args, c.args);
	}

	@Override
	public int hashCode() {
		return key.hashCode() * 31 + Arrays.hashCode(args);
	}

	@Override
	public String toString() {
		return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
	}
}
