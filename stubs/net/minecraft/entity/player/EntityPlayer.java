package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for Minecraft's EntityPlayer: its chat is printed as "[name] text". */
public class EntityPlayer implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final List<String> chat = new ArrayList<>();
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();
	private final World world;
	private final String name;
	private final UUID id;

	public EntityPlayer(World world, String name, UUID id) {
		this.world = world;
		this.name = name;
		this.id = id;
	}

	public String func_70005_c_() {
		return name;
	}

	public UUID func_110124_au() {
		return id;
	}

	public World func_130014_f_() {
		return world;
	}

	public Scoreboard func_96123_co() {
		return world.func_96441_U();
	}

	public void func_184609_a(EnumHand hand) {
		// No client here to show the swing.
	}

	public void func_145747_a(ITextComponent component) {
		chat.add(component.toString());
		System.out.println("[" + name + "] " + component);
	}

	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return (T) capabilities.get(capability);
	}
}
