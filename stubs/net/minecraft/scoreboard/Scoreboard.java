package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Scoreboard. */
public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new HashMap<>();
	private final Map<Integer, ScoreObjective> displaySlots = new HashMap<>();

	public ScoreObjective func_96518_b(String name) {
		return objectives.get(name);
	}

	public ScoreObjective func_96535_a(String name, IScoreCriteria criteria) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective named " + name + " already exists");
		ScoreObjective objective = new ScoreObjective();
		objectives.put(name, objective);
		return objective;
	}

	public void func_96530_a(int slot, ScoreObjective objective) {
		displaySlots.put(slot, objective);
	}

	public ScoreObjective getObjectiveInDisplaySlot(int slot) {
		return displaySlots.get(slot);
	}

	public Score func_96529_a(String playerName, ScoreObjective objective) {
		return objective.scores.computeIfAbsent(playerName, name -> new Score());
	}
}
