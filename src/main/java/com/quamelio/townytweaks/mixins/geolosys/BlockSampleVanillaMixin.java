/*
 * Applies the same restrictions to Geolosys's BlockSampleVanilla as the BlockSample mixin does, so
 * the two classes should be kept in step. Harvesting, by right-click or by removal, is allowed
 * only when the player's States capability exists, their municipality is the very object owning
 * the current chunk, and its id is positive. Placement checks always pass, and
 * func_149752_b(1200F) runs after construction.
 */
package com.quamelio.townytweaks.mixins.geolosys;

import com.oitsjustjose.geolosys.common.blocks.BlockSampleVanilla;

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

@Mixin(BlockSampleVanilla.class)
public abstract class BlockSampleVanillaMixin extends Block {
    /**
     * Present only so the abstract mixin compiles against Block; Mixin does not merge it into the
     * target.
     */
    public BlockSampleVanillaMixin() {
        super(Material.field_151578_c);
    }

    @Unique //Allow only inside the player's own municipality
    private boolean townyTweaks$shouldBreakSample(EntityPlayer player) {
        PlayerCapability playerCap = player.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap == null)
            return false;
        Municipality playerMunicipality = playerCap.getMunicipality();
        // This is an identity comparison, not an id comparison. The positive-id requirement
        // rejects a municipality with id 0 even when the player stands inside it.
        return playerMunicipality == playerCap.getCurrentChunk().getMunicipality() && playerMunicipality.getId() > 0; //Allow breaking sample blocks only in your own municipality
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    public void constructorInit(CallbackInfo ci) {
        // Injected at RETURN, so this call follows the original constructor body.
        func_149752_b(1200F);

    }

    @Inject(method = "canPlaceBlockAt", at = @At("RETURN"), cancellable = true)
    public void onCanPlaceBlockAt(World worldIn, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }
    @Inject(method = "onBlockActivated", at = @At("HEAD"), cancellable = true)
    public void blockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ, CallbackInfoReturnable<Boolean> cir) {
        // Runs only when field_72995_K is false; otherwise the original handler proceeds
        // untouched.
        if (!worldIn.field_72995_K) {
            if (!townyTweaks$shouldBreakSample(playerIn)) {
                Print.chat(playerIn, "You're unable to harvest samples outside your municipality!");
                playerIn.func_184609_a(EnumHand.MAIN_HAND);
                // Cancels the target method and makes it report true, after the message and the
                // hand call have already happened.
                cir.setReturnValue(true);
            }
        }

    }
    /**
     * Overrides the Forge removal hook for this block. A missing capability returns false, which
     * keeps the block in place.
     */
    public boolean removedByPlayer(IBlockState state, World worldIn, BlockPos pos, EntityPlayer playerIn, boolean willHarvest) {
        PlayerCapability playerCap = playerIn.getCapability(StatesCapabilities.PLAYER, null);
        if (playerCap == null)
            return false;
        Municipality playerMunicipality = playerCap.getMunicipality();
        if (playerMunicipality == playerCap.getCurrentChunk().getMunicipality() && playerMunicipality.getId() > 0) { //Allow breaking sample blocks only in your own municipality
            // Called while the block is still present, before func_180501_a overwrites the
            // position. The method returns that call's result.
            this.func_176208_a(worldIn, pos, state, playerIn);
            return worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), worldIn.field_72995_K ? 11 : 3);
        } else {
            Print.chat(playerIn, "You're unable to harvest samples outside your municipality!");
            return false;
        }
    }
}
