package com.quamelio.townytweaks.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quamelio.townytweaks.Main;

import java.util.ArrayList;
import java.util.HashMap;

import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.root.ExternalData;

/**
 * A municipality's research and diplomacy, kept by States as external data under Main.MODID. A new
 * Data also reads the Data attached to a municipality: the getters return its live collections, or
 * null when none is attached.
 */
public class Data implements ExternalData {

    /**
     * Research stage names the municipality holds.
     */
    private final ArrayList<String> technologies = new ArrayList<>();
    /**
     * Player names, not UUIDs, whose research is shared with the municipality.
     */
    private final ArrayList<String> researchers = new ArrayList<>();
    /**
     * Stance ("ally" or "enemy") toward other municipalities by id; neutral ones are left out.
     */
    private final HashMap<Integer, String> stances = new HashMap<>();

    public ArrayList<String> getTechnologies(Municipality municipality) {
        // The cast expects the object stored under Main.MODID to be the Data that
        // ExternalDataEvents attaches.
        Data data = (Data) municipality.getExternalData(Main.MODID);
        return data == null ? null : data.technologies;
    }

    public ArrayList<String> getResearchers(Municipality municipality) {
        Data data = (Data) municipality.getExternalData(Main.MODID);
        return data == null ? null : data.researchers;
    }

    public HashMap<Integer, String> getStances(Municipality municipality) {
        Data data = (Data) municipality.getExternalData(Main.MODID);
        return data == null ? null : data.stances;
    }

    @Override
    public JsonElement save() {
        // Gson writes the three fields under their field names.
        return new Gson().toJsonTree(this);
    }

    @Override
    public void load(JsonElement element) {
        // The saved values are added into the existing fields, which are final, so collections
        // already handed out by the getters stay the stored ones.
        Data saved = new Gson().fromJson(element, Data.class);
        technologies.addAll(saved.technologies);
        researchers.addAll(saved.researchers);
        // Gson reads the map keys back as Integer from the field's type, so {"2":"ally"} becomes
        // key 2.
        stances.putAll(saved.stances);
    }
}
