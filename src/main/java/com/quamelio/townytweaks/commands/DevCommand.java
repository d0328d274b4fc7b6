/*
 * Debug command for operators whose "allstage" action grants the sending player every name in a
 * fixed stage list through GameStageHelper. It skips stages the player already holds and then
 * syncs the player once. An empty argument list gets a chat reply, and any other action does
 * nothing.
 */
package com.quamelio.townytweaks.commands;

import java.util.ArrayList;
import java.util.Arrays;

import net.darkhax.gamestages.GameStageHelper;
import net.fexcraft.lib.mc.utils.Print;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

//Provides commands useful for debugging

public class DevCommand extends CommandBase {

    /**
     * Instance field built once per command object and only read by the allstage loop. Entries run
     * from the _tech stages to paired _spec and _tech_spec stages. Adding a stage name here is all
     * allstage needs in order to grant it.
     */
    final ArrayList<String> allStages = new ArrayList<>(Arrays.asList("advanced_tools_tech", "architecture_tech", "basic_tools_tech", "cartography_tech", "cooking_tech", "iron_tech", "advanced_military_tech", "basic_circuitry_tech", "basic_engineering_tech", "basic_military_tech", "blacksmithing_tech", "kitchen_tech", "oil_processing_tech", "pollution_management_tech", "replaceable_parts_tech", "sailing_tech", "arc_smelting_tech", "biodiesel_tech", "electricity_tech", "fluidynamics_tech", "heavy_machinery_tech", "logistics_tech", "railroading_tech", "steam_energy_tech", "steel_tech", "thermodynamics_tech", "advanced_compact_machinery_tech", "aeromobiles_tech", "mechanics_tech", "chemical_synthesis_tech", "compact_machinery_tech", "computer_tech", "future_tech", "scientific_theory_tech", "server_storage_tech", "solar_tech", "wireless_tech", "basic_missiles_tech", "intercontinental_ballistics_tech", "manhattan_project_tech", "modern_military_tech", "atomic_theory_tech", "fission_reactors_tech", "fusion_reactors_tech", "asteroid_mining_tech", "basic_rocketry_tech", "space_exploration_tech", "space_stations_tech", "warp_tech", "agriculture_spec", "agriculture_tech_spec", "forestry_spec", "forestry_tech_spec", "mining_spec", "mining_tech_spec", "composite_construction_spec", "composite_construction_tech_spec", "electrical_distribution_spec", "electrical_distribution_tech_spec", "industrial_manufacturing_spec", "industrial_manufacturing_tech_spec", "chemical_engineering_spec", "chemical_engineering_tech_spec", "electrical_engineering_spec", "electrical_engineering_tech_spec", "mechanical_engineering_spec", "mechanical_engineering_tech_spec", "nuclear_engineering_spec", "nuclear_engineering_tech_spec"));

    public String func_71517_b() {
        return "ptdev";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "/ptdev <action>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Guards the args[0] read below.
        if (args.length == 0) {
            Print.chat(sender, "No action provided");
            return;
        }
        // Resolved before the action is checked, so this happens for any non-empty argument list,
        // not just allstage.
        EntityPlayer player = func_71521_c(sender);
        if ("allstage".equalsIgnoreCase(args[0])) {
            for (String tech : allStages) {
                // Because held stages are skipped, running allstage again only adds what is
                // missing.
                if (!GameStageHelper.hasStage(player, tech)) {
                    GameStageHelper.addStage(player, tech);
                }
            }
            // Runs once after the loop, even when nothing was added, rather than once per added
            // stage.
            GameStageHelper.syncPlayer(player);
        }
    }
}
