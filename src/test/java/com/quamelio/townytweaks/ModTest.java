/*
 * Tests the mod's hooks on a Server built by ServerTest.start: that starting registers the five
 * commands and loads the two Geolosys mixins, that a gold objective scores carried gold and
 * reveals hidden carriers, and that sample blocks can be harvested only inside the player's own
 * municipality. Each test scripts players and items through text lines, then reads server state or
 * posts events itself. The two helpers reach injected mixin methods by name through reflection,
 * handing in a fresh callback where the injection expects one.
 */
package com.quamelio.townytweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMap;
import com.quamelio.townytweaks.commands.*;
import com.quamelio.townytweaks.mixins.geolosys.BlockSampleMixin;
import com.quamelio.townytweaks.mixins.geolosys.BlockSampleVanillaMixin;
import com.tlf.HN.common.HideNames;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.Server;

class ModTest extends ServerTest {

    @Test
    void startRegistersTheCommandsAndLoadsTheMixins() throws Exception {
        Server server = start();
        // assertSame on getClass demands the exact class under each name, so a subclass registered
        // under "mun" or any other name would fail.
        ImmutableMap.of("ptadmin", AdminCommand.class, "ptdev", DevCommand.class, "research", ResearchCommand.class, "diplomacy", DiplomacyCommand.class,
                "mun", MunicipalityCommandOverride.class).forEach((name, type) -> assertSame(type, server.server.commands.get(name).getClass()));
        // List equality, so both mixins must be loaded and in this order.
        assertEquals(Arrays.asList(BlockSampleMixin.class, BlockSampleVanillaMixin.class), server.mixins);
    }

    @Test
    void goldScoreCountsCarriedGoldAndRevealsHiddenCarriersOnce() throws Exception {
        // Two ticks run after hiding, so the exact two-message chat check below shows the reveal
        // is sent once and not on every tick.
        Server server = start("login rich 0-0-0-0-a", "login poor 0-0-0-0-b", "give rich gold_ingot 2", "give rich gold_ore 1", "give rich gold_block 1",
                "give rich gold_cluster:1 3", "give rich gold_cluster:0 5", "give rich gold_nugget 9 offhand", "give poor gold_nugget 8", "hide rich", "hide poor",
                "tick", "tick");
        // Display slot 2 is the scoreboard's below-name slot.
        ScoreObjective gold = server.world.func_96441_U().getObjectiveInDisplaySlot(2);
        assertEquals(16, gold.scores.get("rich").getScorePoints());
        assertEquals(0, gold.scores.get("poor").getScorePoints());
        assertEquals(Arrays.asList("You've got gold in your inventory! Your name has been revealed!", "Your name is now: \u00a74Visible"),
                server.players.get("rich").chat);
        // hiddenPlayers is keyed by lower-case name; rich is unhidden by the reveal while poor,
        // whose score is 0, stays hidden.
        assertFalse(HideNames.INSTANCE.hiddenPlayers.get("rich"));
        assertTrue(HideNames.INSTANCE.hiddenPlayers.get("poor"));
        assertTrue(server.players.get("poor").chat.isEmpty());
        // A second load of the world reuses the objective, and a client world gets none.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.world));
        assertSame(gold, server.world.func_96441_U().func_96518_b(TextFormatting.GOLD + "Gold"));
        World client = new World(true);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(client));
        assertNull(client.func_96441_U().func_96518_b(TextFormatting.GOLD + "Gold"));
    }

    @Test
    void sampleBlocksAreHarvestedOnlyInThePlayersOwnMunicipality() throws Exception {
        // mia logs in as a citizen of municipality 1; tom is given no municipality, which makes
        // him the case for municipality -1 in the loop below.
        Server server = start("mun 1 Oakvale", "mun 2 Riverton", "login mia 0-0-0-0-c 1", "login tom 0-0-0-0-d");
        EntityPlayer mia = server.players.get("mia");
        BlockPos pos = new BlockPos(4, 64, 4);
        // The empty bodies make anonymous subclasses, so each mixin class can be built and called
        // like a block.
        for (Block sample : new Block[] { new BlockSampleMixin() {}, new BlockSampleVanillaMixin() {} }) {
            // A non-cancellable callback named as the constructor, after which the resistance must
            // read 1200.
            call(sample, "constructorInit", new CallbackInfo("<init>", false));
            assertEquals(1200F, sample.blockResistance);
            assertTrue(click(sample, "onCanPlaceBlockAt", server.world, pos).getReturnValue());
            // mia now stands on her own municipality's land, where the click must pass through
            // uncancelled.
            server.run("walk mia 1");
            assertFalse(click(sample, "blockActivated", server.world, pos, null, mia, null, null, 0F, 0F, 0F).isCancelled());
            // The block is placed first so that the position can be checked for its replacement
            // after removal.
            server.world.blocks.put(pos, sample.func_176223_P());
            assertTrue((Boolean) call(sample, "removedByPlayer", null, server.world, pos, mia, true));
            assertSame(Blocks.field_150350_a.func_176223_P(), server.world.blocks.get(pos));
            // Outside the own municipality, and in the municipality -1, harvesting is refused.
            server.run("walk mia 2");
            for (EntityPlayer player : new EntityPlayer[] { mia, server.players.get("tom") }) {
                // Cleared so the check below counts only this player's two refusals, one from the
                // click and one from the removal.
                player.chat.clear();
                CallbackInfoReturnable<Boolean> cir = click(sample, "blockActivated", server.world, pos, null, player, null, null, 0F, 0F, 0F);
                // Cancelled with a true return value, so the click counts as handled without
                // reaching the block's own code.
                assertTrue(cir.isCancelled() && cir.getReturnValue());
                assertFalse((Boolean) call(sample, "removedByPlayer", null, server.world, pos, player, true));
                assertEquals(Collections.nCopies(2, "You're unable to harvest samples outside your municipality!"), player.chat);
                // The client copy of the world leaves the click alone.
                assertFalse(click(sample, "blockActivated", new World(true), pos, null, player, null, null, 0F, 0F, 0F).isCancelled());
            }
        }
    }

    /** Calls an injected method with a new cancellable callback as its last argument. */
    private static CallbackInfoReturnable<Boolean> click(Object target, String method, Object... args) throws Exception {
        // The second argument makes the callback cancellable, which the refusal path needs.
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>(method, true);
        // copyOf adds one null slot at the end, which the callback then fills.
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = cir;
        call(target, method, withCallback);
        return cir;
    }

    private static Object call(Object target, String name, Object... args) throws Exception {
        // getMethods lists only public methods, inherited ones too; the first with the name is
        // used with no overload check, so args must fit that one.
        for (Method method : target.getClass().getMethods())
            if (method.getName().equals(name))
                return method.invoke(target, args);
        throw new NoSuchMethodException(name);
    }
}
