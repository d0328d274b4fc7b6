package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for Forge's MinecraftForge; the stand-in server lays a new bus at each start. */
public class MinecraftForge {
	public static EventBus EVENT_BUS = new EventBus();
}
