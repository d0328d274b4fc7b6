package com.oitsjustjose.geolosys.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Geolosys' BlockSampleVanilla. */
public class BlockSampleVanilla extends Block {
	public BlockSampleVanilla() {
		super(Material.field_151578_c);
	}
}
