/*
 * Hooks the return of the vanilla repeater's placement-state lookup and replaces the result with
 * the mod's custom repeater block. The custom block takes the direction, power, lock and delay
 * values that vanilla picked.
 */
package com.example.mixin;

import com.example.ExampleMod;
import com.example.block.CustomRedstoneRepeater;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RepeaterBlock.class)
public class ExampleMixin {
	@Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
	private void replaceVanillaRepeaterPlacement(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
		// A null result means vanilla already refused placement, so it is left unchanged.
		BlockState vanillaState = cir.getReturnValue();
		if (vanillaState == null) {
			return;
		}

		// Preserve vanilla-chosen facing/powered/locked/delay, but always place our own repeater block + its blockentity.
		BlockState customState = ExampleMod.CUSTOM_REPEATER.defaultBlockState()
			.setValue(CustomRedstoneRepeater.FACING, vanillaState.getValue(CustomRedstoneRepeater.FACING))
			.setValue(CustomRedstoneRepeater.POWERED, vanillaState.getValue(BlockStateProperties.POWERED))
			.setValue(CustomRedstoneRepeater.LOCKED, vanillaState.getValue(BlockStateProperties.LOCKED))
			.setValue(CustomRedstoneRepeater.DELAY, vanillaState.getValue(BlockStateProperties.DELAY));

		// Returning null cancels the placement when the custom block cannot stand at the clicked
		// position under its own survival rules.
		if (!customState.canSurvive(context.getLevel(), context.getClickedPos())) {
			cir.setReturnValue(null);
			return;
		}

		cir.setReturnValue(customState);
	}
}
