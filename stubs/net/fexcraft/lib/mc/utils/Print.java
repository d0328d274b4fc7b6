package net.fexcraft.lib.mc.utils;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

/** Stand-in for FCL's Print. */
public class Print {
	/**
	 * Leaves '&' codes untranslated; FCL's Print formats them.
	 */
	public static void chat(ICommandSender sender, String text) {
		sender.func_145747_a(new TextComponentString(text));
	}
}
