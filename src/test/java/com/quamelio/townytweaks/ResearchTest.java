/*
 * Tests how research moves between GameStages stages and a municipality's Data: a login grants
 * cosmetic stages picked by UUID plus the town's technologies, a researcher's new stage is added
 * to the town once and handed to its citizens, and the lists and stances survive a stop and a
 * restart on the same save folder. It also checks the /research replies and that a successful /mun
 * join hands over the new town's technologies at once. Data is seeded directly through new Data()
 * getters, which return the live lists.
 */
package com.quamelio.townytweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.quamelio.townytweaks.data.Data;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import net.darkhax.gamestages.GameStageHelper;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.jupiter.api.Test;

import standin.Server;

class ResearchTest extends ServerTest {

    @Test
    void loginGivesCosmeticStagesByUuidAndTheTownsTechnologies() throws Exception {
        Server server = start("mun 1 Oakvale");
        new Data().getTechnologies(server.worldCap.municipalities.get(1)).add("iron_tech");
        for (String line : new String[] { "login dev 0-0-4000-8000-2", "login alpha 0-0-4000-8000-5 1", "login bug 0-0-4000-8000-8", "login nobody 0-0-0-0-1" })
            server.run(line);
        // Stage order is insertion order, as StageData keeps a LinkedHashSet; alpha alone also
        // gets iron_tech, having logged in as a citizen of municipality 1.
        assertEquals(Arrays.asList("developer", "alpha_tester", "builder", "bug_finder"), stages(server, "dev"));
        assertEquals(Arrays.asList("alpha_tester", "builder", "iron_tech"), stages(server, "alpha"));
        assertEquals(Arrays.asList("builder", "bug_finder"), stages(server, "bug"));
        // A UUID that matches no cosmetic stage and no municipality gives an empty set.
        assertTrue(stages(server, "nobody").isEmpty());
    }

    @Test
    void researchersStagesJoinTheTownOnceAndReachItsCitizens() throws Exception {
        Server server = start("mun 1 Oakvale", "login rae 0-0-0-0-1 1", "login cid 0-0-0-0-2 1", "rae /research add rae", "stage rae iron_tech",
                "stage rae iron_tech", "stage rae builder", "stage cid oil_tech");
        // The repeated iron_tech adds nothing, builder is not recorded, and cid's oil_tech stays
        // out because cid is not a researcher, so one entry remains.
        assertEquals(Arrays.asList("iron_tech"), new Data().getTechnologies(server.worldCap.municipalities.get(1)));
        // One "Added iron_tech" line, despite the stage being given twice.
        assertEquals(Arrays.asList("Added rae to municipality's researchers.", "Added iron_tech to municipality's research."), server.players.get("rae").chat);
        // cid, a citizen, receives rae's iron_tech ahead of his own oil_tech.
        assertEquals(Arrays.asList("iron_tech", "oil_tech"), stages(server, "cid"));
    }

    @Test
    void stagesArePushedOnlyOnceALoginHasSynced() throws Exception {
        Server server = start("mun 1 Oakvale");
        Municipality oakvale = server.worldCap.municipalities.get(1);
        new Data().getResearchers(oakvale).add("rae");
        EntityPlayer rae = new EntityPlayer(server.world, "rae", UUID.randomUUID());
        PlayerCapability playerCap = new PlayerCapability();
        playerCap.setMunicipality(oakvale);
        rae.capabilities.put(StatesCapabilities.PLAYER, playerCap);
        GameStageHelper.addStage(rae, "iron_tech");
        // rae has not logged in, so her first stage is not taken up by the town.
        assertTrue(new Data().getTechnologies(oakvale).isEmpty());
        EntityPlayer loner = new EntityPlayer(server.world, "loner", UUID.randomUUID());
        loner.capabilities.put(StatesCapabilities.PLAYER, new PlayerCapability());
        // A login by any player, here one without a municipality, is enough; after it rae's next
        // stage brings in both her stages, the earlier iron_tech included.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loner));
        GameStageHelper.addStage(rae, "oil_tech");
        assertEquals(Arrays.asList("iron_tech", "oil_tech"), new Data().getTechnologies(oakvale));
    }

    @Test
    void researchAndStancesAreKeptAcrossARestart() throws Exception {
        // stop saves; the second start uses the same saveFolder, and only Oakvale is made again,
        // yet its stance toward id 2 is still restored.
        start("mun 1 Oakvale", "mun 2 Riverton", "login rae 0-0-0-0-1 1", "rae /research add rae", "stage rae iron_tech", "rae /diplomacy ally 2").stop();
        Municipality oakvale = start("mun 1 Oakvale").worldCap.municipalities.get(1);
        assertEquals(Arrays.asList("iron_tech"), new Data().getTechnologies(oakvale));
        assertEquals(Arrays.asList("rae"), new Data().getResearchers(oakvale));
        assertEquals(Collections.singletonMap(2, "ally"), new Data().getStances(oakvale));
    }

    @Test
    void researchCommandNamesResearchers() throws Exception {
        Server server = start("mun 1 Oakvale", "login rae 0-0-0-0-1 1", "rae /research add cid", "rae /research add cid", "rae /research remove bob",
                "rae /research list", "rae /research remove cid", "rae /research");
        // The bare "rae /research" at the end gives "No action provided".
        assertEquals(Arrays.asList("Added cid to municipality's researchers.", "cid is already a researcher.", "bob is not a researcher.", "Technologies: ",
                "Researchers: cid", "Removed cid from municipality's researchers.", "No action provided"), server.players.get("rae").chat);
    }

    @Test
    void joiningAMunicipalityGivesItsResearchAtOnce() throws Exception {
        Server server = start("mun 1 Oakvale", "mun 2 Riverton");
        Municipality riverton = server.worldCap.municipalities.get(2);
        new Data().getTechnologies(riverton).add("steel_tech");
        for (String line : new String[] { "login joe 0-0-0-0-1", "joe /mun join", "walk joe 2", "joe /mun join", "joe /mun join" })
            server.run(line);
        // The first join is refused where joe stands, the second succeeds after walking onto
        // Riverton, and the third is refused because he is already its citizen.
        assertEquals(Arrays.asList("You can't join the municipality here.", "You are now a citizen of Riverton.", "You can't join the municipality here."),
                server.players.get("joe").chat);
        // joe's UUID is listed once, despite three joins.
        assertEquals(Arrays.asList(UUID.fromString("0-0-0-0-1")), riverton.getCitizen());
        // steel_tech arrives right after the join, with no new login.
        assertEquals(Arrays.asList("steel_tech"), stages(server, "joe"));
    }
}
