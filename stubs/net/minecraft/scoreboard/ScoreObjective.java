package net.minecraft.scoreboard;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Minecraft's ScoreObjective: its scores by player name. */
public class ScoreObjective {
	public final Map<String, Score> scores = new TreeMap<>();
}
