package net.fexcraft.mod.states.data.capabilities;

import java.util.Map;
import java.util.TreeMap;

import com.google.common.collect.ImmutableMap;

import net.fexcraft.mod.states.data.Municipality;

/** Stand-in for States' WorldCapability: the municipalities by id. */
public class WorldCapability {
	public final Map<Integer, Municipality> municipalities = new TreeMap<>();

	public ImmutableMap<Integer, Municipality> getMunicipalities() {
		return ImmutableMap.copyOf(municipalities);
	}
}
