package net.fexcraft.mod.states.events;

import net.fexcraft.mod.states.data.Municipality;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for States' MunicipalityEvent and its Load. */
public class MunicipalityEvent extends Event {
	private final Municipality municipality;

	public MunicipalityEvent(Municipality municipality) {
		this.municipality = municipality;
	}

	public Municipality getMunicipality() {
		return municipality;
	}

	public static class Load extends MunicipalityEvent {
		public Load(Municipality municipality) {
			super(municipality);
		}
	}
}
