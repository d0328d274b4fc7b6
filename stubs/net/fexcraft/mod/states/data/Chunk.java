package net.fexcraft.mod.states.data;

/** Stand-in for States' Chunk: land of a municipality. */
public class Chunk {
	private final Municipality municipality;

	public Chunk(Municipality municipality) {
		this.municipality = municipality;
	}

	public Municipality getMunicipality() {
		return municipality;
	}
}
