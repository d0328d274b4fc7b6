/*
 * Serves as the Forge mod entry point. During pre-initialization it registers the gold,
 * research-sync and external-data event handlers on the Forge event bus. Each time a server starts
 * it registers five server commands. The init and post-init handlers do nothing.
 */
package com.quamelio.townytweaks;

import com.quamelio.townytweaks.commands.AdminCommand;
import com.quamelio.townytweaks.commands.DevCommand;
import com.quamelio.townytweaks.commands.DiplomacyCommand;
import com.quamelio.townytweaks.commands.MunicipalityCommandOverride;
import com.quamelio.townytweaks.commands.ResearchCommand;
import com.quamelio.townytweaks.data.ExternalDataEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The annotation reads these constants, so they must stay compile-time constant strings.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {

	public static final String MODID = "townytweaks";
	public static final String NAME = "Project Towny Tweaks";
	public static final String VERSION = "0.5.1";
	
	/**
	 * Forge fills this field with the mod instance it creates.
	 */
	@Mod.Instance
	public static Main instance;
	
	@Mod.EventHandler
	public static void PreInit(FMLPreInitializationEvent event) {
		// Registering the handlers in pre-init puts them on the bus before any world load, player
		// tick or login event they listen for can fire.
		MinecraftForge.EVENT_BUS.register(new ExternalDataEvents());
		MinecraftForge.EVENT_BUS.register(new ResearchSyncHandler());
		MinecraftForge.EVENT_BUS.register(new GoldHandler());
	}
	
	@Mod.EventHandler
	public static void init(FMLInitializationEvent event) {

	}
	
	@Mod.EventHandler
	public static void PostInit(FMLPostInitializationEvent event) {
	}

	@Mod.EventHandler
	public static void registerCommands(FMLServerStartingEvent event) {
		// Server starting runs for each server launch, so the commands are registered again for
		// every new server instance.
		event.registerServerCommand(new DiplomacyCommand());
		event.registerServerCommand(new ResearchCommand());
		event.registerServerCommand(new DevCommand());
		event.registerServerCommand(new AdminCommand());
		event.registerServerCommand(new MunicipalityCommandOverride());
	}
}
