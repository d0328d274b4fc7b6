package net.minecraft.item;

/** Stand-in for Minecraft's ItemStack. */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, 0);
	private final Item item;
	private final int count;
	private final int metadata;

	public ItemStack(Item item, int count, int metadata) {
		this.item = item;
		this.count = count;
		this.metadata = metadata;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public int func_77960_j() {
		return metadata;
	}
}
