/*
 * Drives /ptadmin, /ptdev and /diplomacy through scripted lines and checks each sender's chat,
 * including the refusals for a non-operator, for the console and for diplomacy targets that are
 * missing or the player's own.
 */
package com.quamelio.townytweaks.commands;

import static org.junit.jupiter.api.Assertions.*;

import com.quamelio.townytweaks.ServerTest;
import com.quamelio.townytweaks.data.Data;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.Server;

class CommandTest extends ServerTest {

    @Test
    void adminSpecsListsEachMunicipalitysSpecsToOperators() throws Exception {
        // Only ada is made operator; pat is a citizen of the same municipality without it.
        Server server = start("mun 1 Oakvale", "login ada 0-0-0-0-1 1", "login pat 0-0-0-0-2 1", "op ada");
        new Data().getTechnologies(server.worldCap.municipalities.get(1)).addAll(Arrays.asList("iron_tech", "mining_spec", "mining_tech_spec"));
        for (String line : new String[] { "ada /ptadmin specs", "ada /ptadmin", "pat /ptadmin specs" })
            server.run(line);
        // iron_tech is left out while both names ending in _spec are listed, each followed by ",
        // "; Wilderness comes first with an empty list.
        assertEquals(Arrays.asList("&2Wilderness: &r", "&2Oakvale: &rmining_spec, mining_tech_spec, ", "No action provided"), server.players.get("ada").chat);
        assertEquals(Arrays.asList("You do not have permission to use this command"), server.players.get("pat").chat);
    }

    @Test
    void devAllstageGivesEveryStageToAPlayerOnly() throws Exception {
        // The console is refused before any stage is given, so dev's stages are still empty after
        // this line.
        Server server = start("login dev 0-0-0-0-1", "op dev", "console /ptdev allstage");
        assertEquals(Arrays.asList("Only a player can use this command"), server.server.chat);
        assertTrue(stages(server, "dev").isEmpty());
        server.run("dev /ptdev allstage");
        // Compared as lists, so every stage must arrive in allStages order.
        assertEquals(new DevCommand().allStages, stages(server, "dev"));
    }

    @Test
    void diplomacySetsStancesTowardOtherMunicipalities() throws Exception {
        // Id 9 has no municipality and id 1 is amy's own, so both are refused without changing the
        // map.
        Server server = start("mun 1 Oakvale", "mun 2 Riverton", "mun 3 Hillcrest", "login amy 0-0-0-0-1 1", "amy /diplomacy ally 2", "amy /diplomacy enemy 3",
                "amy /diplomacy neutral 2", "amy /diplomacy enemy 9", "amy /diplomacy ally 1", "amy /diplomacy list");
        assertEquals(Arrays.asList("Your municipality is now ally toward Riverton.", "Your municipality is now enemy toward Hillcrest.",
                "Your municipality is now neutral toward Riverton.", "No municipality has the id 9.", "Your municipality can't take a stance toward itself.",
                "Hillcrest: enemy"), server.players.get("amy").chat);
    }
}
