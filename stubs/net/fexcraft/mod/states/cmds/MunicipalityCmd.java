package net.fexcraft.mod.states.cmds;

import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

/** Stand-in for States' /mun, with only join: the player becomes a citizen where they stand. */
public class MunicipalityCmd extends CommandBase {
	public String func_71517_b() {
		return "mun";
	}

	public int func_82362_a() {
		return 0;
	}

	public String func_71518_a(ICommandSender sender) {
		return "/mun <action>";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length == 0 || !"join".equalsIgnoreCase(args[0]))
			return;
		EntityPlayer player = func_71521_c(sender);
		PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
		Municipality land = playerCap.getCurrentChunk().getMunicipality();
		if (land.getId() == -1 || land == playerCap.getMunicipality()) {
			Print.chat(sender, "You can't join the municipality here.");
			return;
		}
		playerCap.getMunicipality().getCitizen().remove(player.func_110124_au());
		land.getCitizen().add(player.func_110124_au());
		playerCap.setMunicipality(land);
		Print.chat(sender, "You are now a citizen of " + land.getName() + ".");
	}
}
