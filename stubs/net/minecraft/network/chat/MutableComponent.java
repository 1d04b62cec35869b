// Plain stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final ComponentContents contents;

	MutableComponent(ComponentContents contents) {
		this.contents = contents;
	}

	public static MutableComponent create(ComponentContents contents) {
		return new MutableComponent(contents);
	}

	@Override
	public ComponentContents getContents() {
		return contents;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent c && contents.equals(c.contents);
	}

	@Override
	public int hashCode() {
		return contents.hashCode();
	}

	/**
	 * Gives the plain text, where the game's toString prints contents, siblings and style.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
