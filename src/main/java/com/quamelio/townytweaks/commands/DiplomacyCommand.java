/*
 * Runs /diplomacy for the sending player: it finds their municipality, fetches that municipality's
 * stance map from Data and the world's municipalities keyed by id, then either prints every stored
 * stance or edits the map. Edits go straight into the map the attached Data holds, so they are
 * saved with the municipality without any further call. The target must be given as digits, name a
 * loaded municipality and differ from the sender's own.
 */
package com.quamelio.townytweaks.commands;

import com.google.common.collect.ImmutableMap;
import com.quamelio.townytweaks.data.Data;

import java.util.HashMap;
import java.util.Map;

import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

//Sets and lists the sender's municipality's stances toward other municipalities

public class DiplomacyCommand extends CommandBase {

    public String func_71517_b() {
        return "diplomacy";
    }

    /**
     * Permission level 0 lets every citizen run it.
     */
    public int func_82362_a() {
        return 0;
    }

    public String func_71518_a(ICommandSender sender) {
        return "/diplomacy <action>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Checked before the player lookup, so a sender that is not a player also just gets this
        // message.
        if (args.length == 0) {
            Print.chat(sender, "No action provided");
            return;
        }
        EntityPlayer player = func_71521_c(sender);
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        Municipality playerMunicipality = playerCap.getMunicipality();
        // new Data() only serves the lookup here: getStances returns the map held by the Data
        // attached to the municipality, so the put and remove below change the stored stances.
        HashMap<Integer, String> munStances = new Data().getStances(playerMunicipality);
        ImmutableMap<Integer, Municipality> municipalities = server.func_130014_f_().getCapability(StatesCapabilities.WORLD, null).getMunicipalities();
        // Lower-cased once, so "ALLY" behaves as "ally" and the value stored is the lower-case
        // word.
        String action = args[0].toLowerCase();
        if ("list".equals(action)) {
            // Prints in HashMap order, turning each id back into a name through the world's map;
            // for example ally 2, enemy 3, neutral 2 leaves one line, "Hillcrest: enemy".
            for (Map.Entry<Integer, String> stance : munStances.entrySet())
                Print.chat(sender, municipalities.get(stance.getKey()).getName() + ": " + stance.getValue());
            return;
        }
        // Only "ally", "enemy" and "neutral" set a stance; any other action does nothing.
        if (!"ally".equals(action) && !"enemy".equals(action) && !"neutral".equals(action))
            return;
        // The digits check keeps Integer.valueOf from failing on a word; a word and an id no
        // municipality has, such as 9, both leave other null and get the same message.
        Municipality other = args[1].matches("-?\\d+") ? municipalities.get(Integer.valueOf(args[1])) : null;
        if (other == null) {
            Print.chat(sender, "No municipality has the id " + args[1] + ".");
        } else if (other == playerMunicipality) {
            Print.chat(sender, "Your municipality can't take a stance toward itself.");
        } else if ("neutral".equals(action)) {
            // Neutral is the absence of a stance.
            munStances.remove(other.getId());
            Print.chat(sender, "Your municipality is now neutral toward " + other.getName() + ".");
        } else {
            // put replaces any earlier stance, so "enemy 2" after "ally 2" leaves only enemy; keys
            // are ids, not names.
            munStances.put(other.getId(), action);
            Print.chat(sender, "Your municipality is now " + action + " toward " + other.getName() + ".");
        }
    }
}
