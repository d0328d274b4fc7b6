package net.minecraft.scoreboard;

/** Stand-in for Minecraft's IScoreCriteria. */
public interface IScoreCriteria {
}
