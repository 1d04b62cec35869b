// Plain stand-in for Minecraft's LiteralContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record LiteralContents(String text) implements ComponentContents {
	@Override
	public String getText() {
		return text;
	}
}
