/*
 * Keeps GameStages research stages in step between players and the technology list of their
 * municipality. On login, a player gets cosmetic stages based on UUID lists and then receives
 * every technology the town holds. Stage tracking is off for that whole sequence and is turned
 * back on at the end. After that, any stage added to a town researcher is copied into the town
 * list if it contains "tech" or "spec", and the list is then pushed to each citizen who is online.
 * A new Data object supplies the municipality lists on each call.
 */
package com.quamelio.townytweaks;

import com.quamelio.townytweaks.data.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.darkhax.gamestages.GameStageHelper;
import net.darkhax.gamestages.event.GameStageEvent;
import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ResearchSyncHandler {

    /**
     * One flag serves every player. A login turns it off and back on after its sync, so stages
     * added during the login sync are not pushed back to the town.
     */
    private boolean trackStageAdditions;

    /**
     * Player UUIDs are compared as strings against these lists. A UUID can appear in more than one
     * list, for example in both the alpha tester and builder lists, and then gets each matching
     * stage.
     */
    private final String[] developerArray = { "00000000-0000-4000-8000-000000000001", "00000000-0000-4000-8000-000000000002",
            "00000000-0000-4000-8000-000000000003", "00000000-0000-4000-8000-000000000004" };
    private final String[] alphaTesterArray = { "00000000-0000-4000-8000-000000000005", "00000000-0000-4000-8000-000000000006" };
    private final String[] builderArray = { "00000000-0000-4000-8000-000000000007", "00000000-0000-4000-8000-000000000008",
            "00000000-0000-4000-8000-000000000005" };
    private final String[] bugFinderArray = { "00000000-0000-4000-8000-000000000008", "00000000-0000-4000-8000-000000000009",
            "00000000-0000-4000-8000-00000000000a", "00000000-0000-4000-8000-00000000000b", "00000000-0000-4000-8000-00000000000c",
            "00000000-0000-4000-8000-00000000000d", "00000000-0000-4000-8000-00000000000e", "00000000-0000-4000-8000-00000000000f" };

    @SubscribeEvent
    public void onStageAdd(GameStageEvent.Added event) {
        // The flag starts false, so stage additions are ignored until the first login has finished
        // its sync.
        if (!trackStageAdditions)
            return;
        syncTownResearch(event.getEntityPlayer());
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        trackStageAdditions = false;
        EntityPlayer player = event.player;
        updateCosmeticStages(player);
        syncPlayerResearch(player);
        trackStageAdditions = true;
    }

    /**
     * Returns without effect when the player has no municipality or when Data gives no technology
     * or researcher list. Only players whose names are in the researcher list push their stages to
     * the town.
     */
    private void syncTownResearch(EntityPlayer player) {
        if (player == null)
            return;
        // Get player town
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap.getMunicipality() == null)
            return;

        Municipality playerMunicipality = playerCap.getMunicipality();
        Data externalData = new Data();
        ArrayList<String> munTechnologies = externalData.getTechnologies(playerMunicipality);
        ArrayList<String> munResearchers = externalData.getResearchers(playerMunicipality);
        if (munTechnologies == null || munResearchers == null)
            return;

        if (munResearchers.contains(player.func_70005_c_())) {
            // Add player research(GameStages) to town
            Collection<String> researcherStages = GameStageHelper.getPlayerData(player).getStages();
            for (String stage : researcherStages) {
                // The filter is a substring test. A stage such as "tech_iron" is added, while
                // "builder" is skipped. Stages already on the list are not added twice.
                if (stage != null && !munTechnologies.contains(stage) && (stage.contains("tech") || stage.contains("spec"))) {
                    munTechnologies.add(stage);
                    Print.chat(player, "Added " + stage + " to municipality's research.");
                }
            }
            // The municipality's own list, now extended, is handed on, so online citizens receive
            // every town technology and not only the new ones.
            syncCitizenResearch(playerMunicipality, player.func_130014_f_(), munTechnologies);
        }
    }

    /**
     * Citizens are looked up only in the given world, and anyone not found there is skipped.
     * techTracker collects, in list order, the technologies a citizen already has. If it matches
     * the whole list, nothing was granted and no client sync is sent. For a town with [tech_a,
     * tech_b] and a citizen holding tech_a, the tracker is [tech_a], so tech_b is added and the
     * citizen is synced.
     */
    public void syncCitizenResearch(Municipality municipality, World world, ArrayList<String> munTechnologies) {
        // Syncs all citizens of a town with researched technologies
        for (UUID municipalityCitizenUUID : municipality.getCitizen()) {
            EntityPlayer municipalityCitizen = world.func_152378_a(municipalityCitizenUUID);
            // Citizens who are not online cannot be synced
            if (municipalityCitizen == null)
                continue;
            ArrayList<String> techTracker = new ArrayList<String>();
            for (String tech : munTechnologies) {
                if (tech == null)
                    continue;
                if (GameStageHelper.hasStage(municipalityCitizen, tech)) {
                    techTracker.add(tech);
                } else {
                    GameStageHelper.addStage(municipalityCitizen, tech);
                }
            }
            if (techTracker.equals(munTechnologies))
                continue;
            // Sync client with new GameStages
            GameStageHelper.syncPlayer(municipalityCitizen);
        }
    }

    /**
     * Unlike the town push, this has no researcher check and no stage filter: every non-null town
     * technology the player lacks is added. The client sync is sent even when nothing was added.
     */
    private void syncPlayerResearch(EntityPlayer player) {
        // Get player town
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap.getMunicipality() == null)
            return;

        Municipality playerMunicipality = playerCap.getMunicipality();
        Data externalData = new Data();
        ArrayList<String> munTechnologies = externalData.getTechnologies(playerMunicipality);

        if (munTechnologies == null)
            return;

        // Add town technologies to player
        for (String tech : munTechnologies) {
            if (tech == null || GameStageHelper.hasStage(player, tech))
                continue;
            GameStageHelper.addStage(player, tech);
        }
        GameStageHelper.syncPlayer(player);
    }

    /**
     * Developers get all four cosmetic stages and the method returns early. Every other player is
     * checked against each list on its own, so one player can collect several stages. addStage is
     * called even for a stage the player already has.
     */
    private void updateCosmeticStages(EntityPlayer player) {
        List<String> developers = Arrays.asList(developerArray);
        List<String> alphaTesters = Arrays.asList(alphaTesterArray);
        List<String> builders = Arrays.asList(builderArray);
        List<String> bugFinders = Arrays.asList(bugFinderArray);
        String playerUUID = player.func_110124_au().toString();

        // Developer
        // Developer cosmetics will include all of the below cosmetics
        if (developers.contains(playerUUID)) {
            GameStageHelper.addStage(player, "developer");
            GameStageHelper.addStage(player, "alpha_tester");
            GameStageHelper.addStage(player, "builder");
            GameStageHelper.addStage(player, "bug_finder");
            // Sync client with new GameStages
            GameStageHelper.syncPlayer(player);
            return;
        }

        // Alpha Tester
        if (alphaTesters.contains(playerUUID)) {
            GameStageHelper.addStage(player, "alpha_tester");
        }

        // Builder
        if (builders.contains(playerUUID)) {
            GameStageHelper.addStage(player, "builder");
        }

        // Bug Finder
        if (bugFinders.contains(playerUUID)) {
            GameStageHelper.addStage(player, "bug_finder");
        }
        // Sync client with new GameStages
        GameStageHelper.syncPlayer(player);
    }
}
