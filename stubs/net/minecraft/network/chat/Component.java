// Plain stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
	ComponentContents getContents();

	/**
	 * A translatable component gives its bare key here, not the translated text the game returns.
	 */
	default String getString() {
		return getContents().getText();
	}

	static MutableComponent literal(String text) {
		return MutableComponent.create(new LiteralContents(text));
	}

	static MutableComponent m_237115_(String key) {
		return translatable(key);
	}

	static MutableComponent translatable(String key, Object... args) {
		return MutableComponent.create(new TranslatableContents(key, args));
	}
}
