package net.fexcraft.mod.states.data.capabilities;

import net.fexcraft.mod.states.data.Chunk;
import net.fexcraft.mod.states.data.Municipality;

/** Stand-in for States' PlayerCapability. */
public class PlayerCapability {
	private Municipality municipality;
	private Chunk currentChunk;

	public Municipality getMunicipality() {
		return municipality;
	}

	public void setMunicipality(Municipality municipality) {
		this.municipality = municipality;
	}

	public Chunk getCurrentChunk() {
		return currentChunk;
	}

	public void setCurrentChunk(Chunk chunk) {
		currentChunk = chunk;
	}
}
