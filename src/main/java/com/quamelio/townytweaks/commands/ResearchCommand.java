/*
 * Runs /research for the sending player against two lists held by the Data attached to their
 * municipality: "list" prints its technologies and researcher names, while "add" and "remove" edit
 * the researcher names in place, so changes are saved with the municipality. Actions match
 * regardless of case; one that matches none of the three does nothing.
 */
package com.quamelio.townytweaks.commands;

import com.quamelio.townytweaks.data.Data;

import java.util.ArrayList;

import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

//Lets citizens see their municipality's research and name its researchers

public class ResearchCommand extends CommandBase {

    public String func_71517_b() {
        return "research";
    }

    /**
     * Permission level 0 lets every citizen run it.
     */
    public int func_82362_a() {
        return 0;
    }

    public String func_71518_a(ICommandSender sender) {
        return "/research <action>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            Print.chat(sender, "No action provided");
            return;
        }
        // Throws a CommandException when the sender is not a player, as /ptdev does.
        EntityPlayer player = func_71521_c(sender);
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        Municipality playerMunicipality = playerCap.getMunicipality();
        // Only a lookup helper; the lists it returns belong to the Data on the municipality.
        Data externalData = new Data();
        // The same list ResearchSyncHandler matches player names against.
        ArrayList<String> munResearchers = externalData.getResearchers(playerMunicipality);
        if ("list".equalsIgnoreCase(args[0])) {
            // String.join over an empty list gives an empty string, so a municipality with no
            // research prints "Technologies: " with nothing after it.
            Print.chat(sender, "Technologies: " + String.join(", ", externalData.getTechnologies(playerMunicipality)));
            Print.chat(sender, "Researchers: " + String.join(", ", munResearchers));
        } else if ("add".equalsIgnoreCase(args[0])) {
            // A name already listed is not added twice.
            if (munResearchers.contains(args[1])) {
                Print.chat(sender, args[1] + " is already a researcher.");
                return;
            }
            // Names are kept as typed and compared exactly, so "Rae" and "rae" are two entries;
            // new names go to the end, which is the order list prints them in.
            munResearchers.add(args[1]);
            Print.chat(sender, "Added " + args[1] + " to municipality's researchers.");
        } else if ("remove".equalsIgnoreCase(args[0])) {
            // remove(Object) drops the first equal name and returns false when none matches, and
            // that result picks the reply.
            if (munResearchers.remove(args[1])) {
                Print.chat(sender, "Removed " + args[1] + " from municipality's researchers.");
            } else {
                Print.chat(sender, args[1] + " is not a researcher.");
            }
        }
    }
}
