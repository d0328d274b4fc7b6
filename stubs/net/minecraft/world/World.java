package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for Minecraft's World. */
public class World {
	public final boolean field_72995_K;
	public final Map<UUID, EntityPlayer> players = new HashMap<>();
	public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();
	private final Scoreboard scoreboard = new Scoreboard();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public Scoreboard func_96441_U() {
		return scoreboard;
	}

	public EntityPlayer func_152378_a(UUID id) {
		return players.get(id);
	}

	/**
	 * Flags are ignored here; Minecraft uses them for neighbour updates and client notification.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		return blocks.put(pos, state) != state;
	}

	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return (T) capabilities.get(capability);
	}
}
