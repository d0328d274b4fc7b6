package com.quamelio.townytweaks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;

import net.darkhax.gamestages.GameStageHelper;
import standin.Server;

/**
 * Starts the stand-in server as the README does, on a fresh save folder, and types lines into it.
 */
public abstract class ServerTest {
    /**
     * JUnit gives each test a new empty folder, so saves never carry over between tests; one test
     * can still restart on the same folder.
     */
    @TempDir
    protected File saveFolder;

    protected Server start(String... lines) throws Exception {
        Server server = new Server(saveFolder);
        for (String line : lines)
            server.run(line);
        return server;
    }

    protected static List<String> stages(Server server, String player) {
        // A copy, so later stage changes leave the returned list alone; it keeps the order the
        // stages were added in.
        return new ArrayList<>(GameStageHelper.getPlayerData(server.players.get(player)).getStages());
    }
}
