package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for FML's PlayerEvent and its PlayerLoggedInEvent. */
public class PlayerEvent extends Event {
	public final EntityPlayer player;

	public PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) {
			super(player);
		}
	}
}
