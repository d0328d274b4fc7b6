package com.quamelio.townytweaks.data;

import com.quamelio.townytweaks.Main;

import net.fexcraft.mod.states.events.MunicipalityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Gives every municipality that States loads its own Data; States then fills it from the save.
 */
public class ExternalDataEvents {
    @SubscribeEvent
    public void onMunicipalityLoad(MunicipalityEvent.Load event) {
        // A new Data each time, so no two municipalities share one set of lists.
        event.getMunicipality().setExternalData(Main.MODID, new Data());
    }
}
