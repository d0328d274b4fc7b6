package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's Items. */
public class Items {
	public static final Item field_151043_k = new Item();
	public static final Item field_151074_bl = new Item();
}
