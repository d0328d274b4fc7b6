package com.oitsjustjose.geolosys.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Geolosys' BlockSample. */
public class BlockSample extends Block {
	public BlockSample() {
		super(Material.field_151578_c);
	}
}
