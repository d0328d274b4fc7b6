package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Block. */
public class Block {
	public float blockResistance;
	private final IBlockState defaultState = new IBlockState() {
	};

	public Block(Material material) {
	}

	/**
	 * Minecraft stores three times this value.
	 */
	public Block func_149752_b(float resistance) {
		blockResistance = resistance;
		return this;
	}

	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}
}
