package net.darkhax.gamestages.data;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Stand-in for GameStages' stage data. */
public class StageData {
	private final Collection<String> stages = new LinkedHashSet<>();

	public Collection<String> getStages() {
		return stages;
	}
}
