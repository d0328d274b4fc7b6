package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** Stand-in for Minecraft's MinecraftServer, also the console: it and operators have level 4, others 0. */
public class MinecraftServer implements ICommandSender {
	public final Map<String, CommandBase> commands = new HashMap<>();
	public final Set<String> ops = new HashSet<>();
	public final List<String> chat = new ArrayList<>();
	private final World world;

	public MinecraftServer(World world) {
		this.world = world;
	}

	public World func_130014_f_() {
		return world;
	}

	/**
	 * Minecraft's server is named Server.
	 */
	public String func_70005_c_() {
		return "console";
	}

	public void func_145747_a(ITextComponent component) {
		chat.add(component.toString());
		System.out.println("[console] " + component);
	}

	/** Runs a typed command line, without its slash, for the sender. */
	public void runCommand(ICommandSender sender, String line) {
		String[] words = line.split(" ");
		CommandBase command = commands.get(words[0]);
		try {
			if (command == null)
				throw new CommandException("Unknown command: " + words[0]);
			if ((sender == this || ops.contains(sender.func_70005_c_()) ? 4 : 0) < command.func_82362_a())
				throw new CommandException("You do not have permission to use this command");
			command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.getMessage()));
		}
	}
}
