package net.darkhax.gamestages;

import java.util.Map;
import java.util.WeakHashMap;

import net.darkhax.gamestages.data.StageData;
import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for GameStages' GameStageHelper: a stage set per player. */
public class GameStageHelper {
	private static final Map<EntityPlayer, StageData> DATA = new WeakHashMap<>();

	public static StageData getPlayerData(EntityPlayer player) {
		return DATA.computeIfAbsent(player, key -> new StageData());
	}

	public static boolean hasStage(EntityPlayer player, String stage) {
		return getPlayerData(player).getStages().contains(stage);
	}

	/**
	 * Unlike GameStages, posts no cancellable Add event first, so nothing can veto a stage.
	 */
	public static void addStage(EntityPlayer player, String stage) {
		getPlayerData(player).getStages().add(stage);
		MinecraftForge.EVENT_BUS.post(new GameStageEvent.Added(player));
	}

	public static void syncPlayer(EntityPlayer player) {
		// No client here to send the stages to.
	}
}
