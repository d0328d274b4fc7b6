package net.darkhax.gamestages.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for GameStages' GameStageEvent and its Added. */
public class GameStageEvent extends Event {
	private final EntityPlayer player;

	public GameStageEvent(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	/**
	 * Unlike GameStages' Added, this one carries no stage name.
	 */
	public static class Added extends GameStageEvent {
		public Added(EntityPlayer player) {
			super(player);
		}
	}
}
