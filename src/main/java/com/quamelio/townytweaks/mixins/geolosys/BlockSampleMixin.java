/*
 * Mixes into Geolosys's BlockSample so that sample blocks can only be harvested inside the
 * harvesting player's own municipality. The right-click hook and the removal hook apply the same
 * test. The player must have a States player capability, their municipality must be the same
 * object as the current chunk's, and its id must be above zero. The mixin also forces placement
 * checks to succeed and calls func_149752_b(1200F) after construction.
 */
package com.quamelio.townytweaks.mixins.geolosys;

import com.oitsjustjose.geolosys.common.blocks.BlockSample;

import net.fexcraft.lib.mc.utils.Print;
import net.fexcraft.mod.states.data.Municipality;
import net.fexcraft.mod.states.data.capabilities.PlayerCapability;
import net.fexcraft.mod.states.data.capabilities.StatesCapabilities;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockSample.class)
public abstract class BlockSampleMixin extends Block {
    /**
     * Mixin does not copy this constructor into BlockSample. It only lets the abstract class
     * satisfy Block's constructor.
     */
    public BlockSampleMixin() {
        super(Material.field_151578_c);
    }

    @Unique //Allow only inside the player's own municipality
    private boolean townyTweaks$shouldBreakSample(EntityPlayer player) {
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap == null)
            return false;
        Municipality playerMunicipality = playerCap.getMunicipality();
        // Example: a player of municipality 4 standing in a chunk of municipality 4 passes. The
        // same player fails in a chunk of municipality 9, and any player whose municipality has id
        // 0 fails.
        return playerMunicipality == playerCap.getCurrentChunk().getMunicipality() && playerMunicipality.getId() > 0; //Allow breaking sample blocks only in your own municipality
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    public void constructorInit(CallbackInfo ci) {
        func_149752_b(1200F);
    }


    /**
     * The original result is computed and then discarded, so neither position nor world affects
     * placement.
     */
    @Inject(method = "canPlaceBlockAt", at = @At("RETURN"), cancellable = true)
    public void onCanPlaceBlockAt(World worldIn, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true); //Always allow placement
    }
    @Inject(method = "onBlockActivated", at = @At("HEAD"), cancellable = true)
    public void blockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ, CallbackInfoReturnable<Boolean> cir) {
        if (!worldIn.field_72995_K) {
            if (!townyTweaks$shouldBreakSample(playerIn)) {
                Print.chat(playerIn, "You're unable to harvest samples outside your municipality!");
                playerIn.func_184609_a(EnumHand.MAIN_HAND);
                // Setting a return value from a HEAD injection cancels the original
                // onBlockActivated, while passing players fall through to it. On the client side
                // the check is skipped entirely.
                cir.setReturnValue(true);
            }
        }
    }
    /**
     * Plain method added to the target, not an injection. It repeats the helper's test inline, so
     * both must be changed together. Failing players get false and the block stays.
     */
    public boolean removedByPlayer(IBlockState state, World worldIn, BlockPos pos, EntityPlayer playerIn, boolean willHarvest) {
        PlayerCapability playerCap = playerIn.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap == null)
            return false;
        Municipality playerMunicipality = playerCap.getMunicipality();
        if (playerMunicipality == playerCap.getCurrentChunk().getMunicipality() && playerMunicipality.getId() > 0) { //Allow breaking sample blocks only in your own municipality
            this.func_176208_a(worldIn, pos, state, playerIn);
            return worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), worldIn.field_72995_K ? 11 : 3);
        } else {
            Print.chat(playerIn, "You're unable to harvest samples outside your municipality!");
            return false;
        }
    }
}
