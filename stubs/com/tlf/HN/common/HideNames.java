package com.tlf.HN.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** Stand-in for HideNames: hidden names by lower-case name; one who connects is put in, not hidden. */
public class HideNames {
	public static HideNames INSTANCE = new HideNames();
	public final Map<String, Boolean> hiddenPlayers = new HashMap<>();

	public void updateHiddenPlayers(String name, boolean hidden) {
		hiddenPlayers.put(name.toLowerCase(), hidden);
	}

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		hiddenPlayers.putIfAbsent(event.player.func_70005_c_().toLowerCase(), false);
	}
}
