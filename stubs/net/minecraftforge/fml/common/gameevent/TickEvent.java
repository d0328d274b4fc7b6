package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for FML's TickEvent and its PlayerTickEvent. */
public class TickEvent extends Event {
	/**
	 * Lacks Forge's START and END phase.
	 */
	public static class PlayerTickEvent extends TickEvent {
		public final Side side;
		public final EntityPlayer player;

		public PlayerTickEvent(Side side, EntityPlayer player) {
			this.side = side;
			this.player = player;
		}
	}
}
