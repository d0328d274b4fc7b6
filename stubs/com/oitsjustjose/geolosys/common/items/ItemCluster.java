package com.oitsjustjose.geolosys.common.items;

import net.minecraft.item.Item;

/** Stand-in for Geolosys' ItemCluster: metadata 1 is the gold cluster. */
public class ItemCluster extends Item {
}
