package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

/** Stand-in for Minecraft's Item. */
public class Item {
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	public static Item func_150898_a(Block block) {
		return BLOCK_ITEMS.computeIfAbsent(block, key -> new ItemBlock());
	}
}
