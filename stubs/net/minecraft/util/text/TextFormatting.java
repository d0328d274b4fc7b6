package net.minecraft.util.text;

/** Stand-in for Minecraft's TextFormatting. */
public enum TextFormatting {
	GOLD, DARK_RED;

	@Override
	public String toString() {
		return this == GOLD ? "\u00a76" : "\u00a74";
	}
}
