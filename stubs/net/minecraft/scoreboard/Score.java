package net.minecraft.scoreboard;

/** Stand-in for Minecraft's Score. */
public class Score {
	private int points;

	public void func_96647_c(int points) {
		this.points = points;
	}

	public int getScorePoints() {
		return points;
	}
}
