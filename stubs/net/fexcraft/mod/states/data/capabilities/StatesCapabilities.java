package net.fexcraft.mod.states.data.capabilities;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for States' StatesCapabilities. */
public class StatesCapabilities {
	public static final Capability<PlayerCapability> PLAYER = new Capability<>();
	public static final Capability<WorldCapability> WORLD = new Capability<>();
}
