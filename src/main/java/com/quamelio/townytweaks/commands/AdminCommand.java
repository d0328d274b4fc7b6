/*
 * Runs an operator chat command whose only action, "specs", lists the technologies whose names
 * contain "spec" for every municipality in the server's world, using one fresh Data lookup per
 * run. An empty argument list gets a chat reply, and any other action is ignored without a reply.
 */
package com.quamelio.townytweaks.commands;

import com.google.common.collect.ImmutableMap;
import com.quamelio.townytweaks.data.Data;

import java.util.ArrayList;

import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.fexcraft.mod.states.data.capabilities.WorldCapability;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

public class AdminCommand extends CommandBase {

    public String func_71517_b() {
        return "ptadmin";
    }

    public int func_82362_a() {
        return 2;
    }

    public String func_71518_a(ICommandSender sender) {
        return "/ptadmin <action>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Needed before args[0] is read below, because an empty array would otherwise throw.
        if (args.length == 0) {
            Print.chat(sender, "No action provided");
            return;
        }
        if ("specs".equalsIgnoreCase(args[0])) {
            WorldCapability worldCap = server.func_130014_f_().getCapability(StatesCapabilities.WORLD, null);
            ImmutableMap<Integer, Municipality> municipalities = worldCap.getMunicipalities();
            Data externalData = new Data();
            for (Municipality municipality : municipalities.values()) {
                // Example: Oakvale holding iron_tech, mining_spec and mining_tech_spec gets this
                // prefix followed by "mining_spec, mining_tech_spec, ", with the trailing
                // separator kept.
                StringBuilder specMessage = new StringBuilder("&2" + municipality.getName() + ": &r");
                ArrayList<String> munTechnologies = externalData.getTechnologies(municipality);
                for (String tech : munTechnologies) {
                    // This is a substring test, so both _spec and _tech_spec names match. A
                    // municipality with no match still gets a line showing only its name.
                    if (tech.contains("spec")) {
                        specMessage.append(tech).append(", ");
                    }
                }
                Print.chat(sender, specMessage.toString());
            }
        }
    }
}
