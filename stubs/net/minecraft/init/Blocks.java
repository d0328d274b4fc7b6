package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's Blocks. */
public class Blocks {
	public static final Block field_150352_o = new Block(Material.field_151578_c);
	public static final Block field_150340_R = new Block(Material.field_151578_c);
	public static final Block field_150350_a = new Block(Material.field_151578_c);
}
