package net.fexcraft.mod.states.data.root;

import com.google.gson.JsonElement;

/** Stand-in for States' ExternalData: another mod's data kept with a municipality. */
public interface ExternalData {
	JsonElement save();

	void load(JsonElement element);
}
