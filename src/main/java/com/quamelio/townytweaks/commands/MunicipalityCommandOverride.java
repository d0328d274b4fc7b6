package com.quamelio.townytweaks.commands;

import com.quamelio.townytweaks.ResearchSyncHandler;
import com.quamelio.townytweaks.data.Data;

import net.fexcraft.mod.states.cmds.MunicipalityCmd;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

//Takes the place of States' /mun, registered later under the same name

public class MunicipalityCommandOverride extends MunicipalityCmd {

    /**
     * Runs as States' command does; a join that made the player a citizen also gives the
     * municipality's research to its online citizens, so the new one needn't log in again.
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Anything but join, including no arguments, goes to States unchanged.
        if (args.length == 0 || !"join".equalsIgnoreCase(args[0])) {
            super.func_184881_a(server, sender, args);
            return;
        }
        EntityPlayer player = func_71521_c(sender);
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        // Read before the join; comparing it with the value read afterwards tells a successful
        // join from a refused one.
        Municipality formerMunicipality = playerCap.getMunicipality();
        super.func_184881_a(server, sender, args);
        // Read from the same capability object, so it shows whatever the join changed.
        Municipality playerMunicipality = playerCap.getMunicipality();
        // A refused join leaves the municipality as it was.
        if (playerMunicipality != formerMunicipality)
            new ResearchSyncHandler().syncCitizenResearch(playerMunicipality, player.func_130014_f_(), new Data().getTechnologies(playerMunicipality));
    }
}
