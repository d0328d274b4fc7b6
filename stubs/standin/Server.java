package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oitsjustjose.geolosys.common.items.ItemCluster;
import com.quamelio.townytweaks.Main;
import com.quamelio.townytweaks.mixins.TownyMixinLoader;
import com.tlf.HN.common.HideNames;

import net.darkhax.gamestages.GameStageHelper;
import net.fexcraft.mod.states.cmds.MunicipalityCmd;
import net.fexcraft.mod.states.data.Chunk;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.fexcraft.mod.states.data.capabilities.WorldCapability;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import zone.rong.mixinbooter.ILateMixinLoader;

/**
 * Stand-in for the Forge server, with MixinBooter's late mixin loading: it starts the mod, runs one
 * action a line from standard input (see README) and at its end saves the municipalities.
 */
public class Server {
	public final World world = new World(false);
	public final MinecraftServer server = new MinecraftServer(world);
	public final WorldCapability worldCap = new WorldCapability();
	public final List<Class<?>> mixins = new ArrayList<>();
	public final Map<String, EntityPlayer> players = new HashMap<>();
	private final File saveFolder;
	private final Map<String, Item> items = ImmutableMap.of("gold_ingot", Items.field_151043_k, "gold_nugget", Items.field_151074_bl,
			"gold_ore", Item.func_150898_a(Blocks.field_150352_o), "gold_block", Item.func_150898_a(Blocks.field_150340_R),
			"gold_cluster", new ItemCluster());

	public Server(File saveFolder) throws Exception {
		this.saveFolder = saveFolder;
		// Not final here, unlike Forge's bus.
		MinecraftForge.EVENT_BUS = new EventBus();
		HideNames.INSTANCE = new HideNames();
		MinecraftForge.EVENT_BUS.register(HideNames.INSTANCE);
		world.capabilities.put(StatesCapabilities.WORLD, worldCap);
		// States registers its /mun first; a later command of the same name takes its place.
		server.commands.put("mun", new MunicipalityCmd());
		for (Field field : Main.class.getFields())
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, new Main());
		// Same order FML runs these phases.
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(server) })
			for (Method method : Main.class.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(Main.instance, event);
		ILateMixinLoader loader = new TownyMixinLoader();
		for (String config : loader.getMixinConfigs()) {
			if (!loader.shouldMixinConfigQueue(config))
				continue;
			// Only the common "mixins" list is read, and each class is only loaded, not applied to
			// its targets as Mixin does.
			JsonObject json = new JsonParser().parse(new InputStreamReader(Server.class.getResourceAsStream("/" + config), StandardCharsets.UTF_8)).getAsJsonObject();
			for (JsonElement mixin : json.getAsJsonArray("mixins")) {
				mixins.add(Class.forName(json.get("package").getAsString() + "." + mixin.getAsString()));
				System.out.println("mixin " + mixin.getAsString());
			}
		}
		municipality(-1, "Wilderness");
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
	}

	private void municipality(int id, String name) throws Exception {
		worldCap.municipalities.put(id, new Municipality(id, name, saveFolder));
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "mun":
			municipality(Integer.parseInt(words[1]), words[2]);
			break;
		case "login":
			EntityPlayer player = players.computeIfAbsent(words[1], name -> new EntityPlayer(world, name, UUID.fromString(words[2])));
			Municipality municipality = worldCap.municipalities.get(words.length > 3 ? Integer.parseInt(words[3]) : -1);
			if (municipality.getId() != -1 && !municipality.getCitizen().contains(player.func_110124_au()))
				municipality.getCitizen().add(player.func_110124_au());
			PlayerCapability playerCap = new PlayerCapability();
			playerCap.setMunicipality(municipality);
			playerCap.setCurrentChunk(new Chunk(municipality));
			player.capabilities.put(StatesCapabilities.PLAYER, playerCap);
			world.players.put(player.func_110124_au(), player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			break;
		case "walk":
			player(words[1]).getCapability(StatesCapabilities.PLAYER, null).setCurrentChunk(new Chunk(worldCap.municipalities.get(Integer.parseInt(words[2]))));
			break;
		case "op":
			server.ops.add(words[1]);
			break;
		case "give":
			String[] item = words[2].split(":");
			List<ItemStack> slots = words.length > 4 ? player(words[1]).field_71071_by.field_184439_c : player(words[1]).field_71071_by.field_70462_a;
			slots.set(slots.indexOf(ItemStack.EMPTY), new ItemStack(items.get(item[0]), Integer.parseInt(words[3]), item.length > 1 ? Integer.parseInt(item[1]) : 0));
			break;
		case "hide":
			HideNames.INSTANCE.updateHiddenPlayers(words[1], true);
			break;
		case "stage":
			GameStageHelper.addStage(player(words[1]), words[2]);
			break;
		case "tick":
			for (EntityPlayer online : world.players.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Side.SERVER, online));
			break;
		case "stages":
			System.out.println(words[1] + " stages: " + GameStageHelper.getPlayerData(player(words[1])).getStages());
			break;
		case "scores":
			for (Map.Entry<String, Score> score : world.func_96441_U().getObjectiveInDisplaySlot(2).scores.entrySet())
				System.out.println(score.getKey() + ": " + score.getValue().getScorePoints());
			break;
		default:
			if (words.length < 2 || !words[1].startsWith("/"))
				throw new IllegalArgumentException("unknown action: " + line);
			server.runCommand("console".equals(words[0]) ? server : player(words[0]), line.substring(line.indexOf('/') + 1));
		}
	}

	private EntityPlayer player(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException("no player " + name);
		return players.get(name);
	}

	public void stop() throws Exception {
		for (Municipality municipality : worldCap.municipalities.values())
			municipality.save();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(System.getProperty("townytweaks.save", "run")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty())
					server.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		server.stop();
	}
}
