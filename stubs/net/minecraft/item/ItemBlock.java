package net.minecraft.item;

/** Stand-in for Minecraft's ItemBlock. */
public class ItemBlock extends Item {
}
