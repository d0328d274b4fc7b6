/*
 * Counts the gold a player carries on every server tick and writes it into a scoreboard objective
 * named "Gold", which is created when a world loads. It also makes a hidden player's name visible
 * once they carry any gold. Each tick sums the main inventory and offhand stacks through
 * calculateGoldTotal and cuts the result down to a whole number. The tick handler looks the
 * objective up by name, so it relies on onWorldLoad having created it first.
 */
package com.quamelio.townytweaks;

import com.oitsjustjose.geolosys.common.items.ItemCluster;
import com.tlf.HN.common.HideNames;

import net.fexcraft.lib.mc.utils.Print;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class GoldHandler {
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        if (event.getWorld().field_72995_K) return;
        // The objective is created only when the lookup by name returns null, so a world that
        // loads again does not add a second objective with the same name.
        if (event.getWorld().func_96441_U().func_96518_b(TextFormatting.GOLD + "Gold") == null) {
            ScoreObjective goldObjective = event.getWorld().func_96441_U().func_96535_a(TextFormatting.GOLD + "Gold", new ScoreCriteria("gold"));
            event.getWorld().func_96441_U().func_96530_a(2, goldObjective);
        }
    }

    @SubscribeEvent
    public void updatePlayerGold(TickEvent.PlayerTickEvent event) {
        // Player ticks fire on both sides, and only the server side updates scores and name
        // visibility.
        if (event.side == Side.CLIENT)
            return;
        EntityPlayer player = event.player;
        int playerGold = getPlayerGold(player);
        ScoreObjective goldObjective = player.func_96123_co().func_96518_b(TextFormatting.GOLD + "Gold");
        Score goldScore = player.func_96123_co().func_96529_a(player.func_70005_c_(), goldObjective);
        // The score is overwritten on every tick, so it follows the inventory at once, both when
        // gold is gained and when it is lost.
        goldScore.func_96647_c(playerGold);
        if (playerGold > 0) {
            // The hidden-players map is keyed by the lowercased name. A player who is already
            // visible returns here, so the reveal and its chat messages happen only on the tick
            // when a hidden player first holds gold.
            if (!HideNames.INSTANCE.hiddenPlayers.get(player.func_70005_c_().toLowerCase())) return;
            HideNames.INSTANCE.updateHiddenPlayers(player.func_70005_c_(), false);
            Print.chat(player, "You've got gold in your inventory! Your name has been revealed!");
            Print.chat(player, "Your name is now: " + TextFormatting.DARK_RED + "Visible");
        }
    }

    /**
     * Armor slots are not counted. The double total is truncated by the int cast, so 5 nuggets
     * give 0.56 and a score of 0, while 9 nuggets give 1.008 and a score of 1.
     */
    private int getPlayerGold(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        double goldTotal = 0.0;
        for (ItemStack item : inventory.field_70462_a) {
            goldTotal = calculateGoldTotal(goldTotal, item);
        }
        // Also count gold held in the offhand
        for (ItemStack item : inventory.field_184439_c) {
            goldTotal = calculateGoldTotal(goldTotal, item);
        }
        return (int) goldTotal;
    }

    /**
     * Takes the running total and returns it with this stack added. Ingots, gold clusters and gold
     * ore count 1 each, nuggets count 0.112 and blocks count 9. Any other item leaves the total
     * unchanged.
     */
    private double calculateGoldTotal(double goldTotal, ItemStack item) {
        Item goldItem = item.func_77973_b();
        int itemCount = item.func_190916_E();
        if (goldItem == Items.field_151043_k) { // Check for ingots
            goldTotal += itemCount;
        } else if (goldItem instanceof ItemCluster && item.func_77960_j() == 1) { // Check for gold clusters
            goldTotal += itemCount;
        } else if (goldItem == ItemBlock.func_150898_a(Blocks.field_150352_o)) { // Check for gold ore
            goldTotal += itemCount;
        } else if (goldItem == Items.field_151074_bl) { // Check for gold nuggets
            goldTotal += (itemCount * 0.112); // Each nugget counts as roughly a ninth of an ingot
        } else if (goldItem == ItemBlock.func_150898_a(Blocks.field_150340_R)) { // Check for gold blocks
            goldTotal += (itemCount * 9);
        }
        return goldTotal;
    }
}
