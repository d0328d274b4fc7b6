package net.minecraft.util.text;

/** Stand-in for Minecraft's TextComponentString. */
public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
