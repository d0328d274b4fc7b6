package net.fexcraft.mod.states.data;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fexcraft.mod.states.data.root.ExternalData;
import net.fexcraft.mod.states.events.MunicipalityEvent;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in for States' Municipality: a new one posts its Load, then loads what listeners attached. */
public class Municipality {
	private final int id;
	private final String name;
	private final File file;
	private final ArrayList<UUID> citizens = new ArrayList<>();
	private final Map<String, ExternalData> externalData = new HashMap<>();

	public Municipality(int id, String name, File saveFolder) throws IOException {
		this.id = id;
		this.name = name;
		file = new File(saveFolder, "municipalities/" + id + ".json");
		MinecraftForge.EVENT_BUS.post(new MunicipalityEvent.Load(this));
		if (!file.exists())
			return;
		JsonObject saved = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		externalData.forEach((key, data) -> {
			if (saved.has(key))
				data.load(saved.get(key));
		});
	}

	/**
	 * Unlike States' Municipality, whose save also stores its name, citizens and other fields,
	 * this writes only the external data.
	 */
	public void save() throws IOException {
		JsonObject saved = new JsonObject();
		externalData.forEach((key, data) -> saved.add(key, data.save()));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), saved.toString().getBytes(StandardCharsets.UTF_8));
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public ArrayList<UUID> getCitizen() {
		return citizens;
	}

	public ExternalData getExternalData(String key) {
		return externalData.get(key);
	}

	public void setExternalData(String key, ExternalData data) {
		externalData.put(key, data);
	}
}
