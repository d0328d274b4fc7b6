package com.quamelio.townytweaks.mixins;

import java.util.Arrays;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

//This is the loader for geolosys mixins
public class TownyMixinLoader implements ILateMixinLoader {

    /**
     * Configs listed here are all queued, since shouldMixinConfigQueue accepts every name.
     */
    List<String> modMixins = Arrays.asList(//Place files to mixin here as dependencies are met
            "mixins.townytweaks.geolosys.json"
    );

    @Override
    public List<String> getMixinConfigs() {
            return modMixins;
    }

    /**
     * Returning false for a config name would leave that config unapplied.
     */
    @Override
    public boolean shouldMixinConfigQueue(String mixinConfig) {
        //Add any mixins that we don't want to be added (e.g. missing dependency) here
        return true;
    }
}
