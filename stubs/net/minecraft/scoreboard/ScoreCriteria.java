package net.minecraft.scoreboard;

/** Stand-in for Minecraft's ScoreCriteria. */
public class ScoreCriteria implements IScoreCriteria {
	public ScoreCriteria(String name) {
	}
}
