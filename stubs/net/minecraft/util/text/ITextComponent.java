package net.minecraft.util.text;

/** Stand-in for Minecraft's ITextComponent: its text is its toString. */
public interface ITextComponent {
}
