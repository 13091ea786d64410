package com.example.redstone;

import com.example.block.CustomRedstoneRepeater;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Extracted repeater logic shared by the custom repeater.
 */
public final class RepeaterLogic {

	private RepeaterLogic() {}

	/**
	 * Vanilla redstone input is read from the face pointed to by FACING.
	 */
	public static BlockPos inputPosition(BlockPos repeaterPos, Direction facing) {
		return repeaterPos.relative(facing);
	}

	/**
	 * Locked is determined by power entering from the left/right sides.
	 */
	public static boolean isLocked(Level level, BlockPos repeaterPos, Direction facing) {
		// Sides are relative to facing. For example, facing north gives west on the left and east
		// on the right.
		Direction left = facing.getCounterClockWise();
		Direction right = facing.getClockWise();
		int leftSignal = sideLockSignal(level, repeaterPos, left);
		int rightSignal = sideLockSignal(level, repeaterPos, right);
		return leftSignal > 0 || rightSignal > 0;
	}

	private static int sideLockSignal(Level level, BlockPos repeaterPos, Direction side) {
		BlockPos sidePos = repeaterPos.relative(side);
		// Accept both the control input signal and the direct signal of an adjacent custom repeater.
		int signal = level.getControlInputSignal(sidePos, side, true);
		if (signal > 0) return signal;

		BlockState sideState = level.getBlockState(sidePos);
		// The direct-signal fallback applies only to a neighbouring custom repeater. Other blocks
		// lock only through the control-input check.
		if (sideState.getBlock() instanceof CustomRedstoneRepeater) {
			return level.getDirectSignal(sidePos, side);
		}
		return 0;
	}

	/**
	 * Returns whether the repeater input is powered.
	 */
	public static boolean isInputPowered(int signalStrength) {
		return signalStrength > 0;
	}

	/**
	 * Returns the input redstone signal strength. When the input is redstone
	 * wire, its power level is used if it is higher than the reported signal.
	 */
	public static int inputSignal(Level level, BlockPos repeaterPos, Direction facing) {
		BlockPos inputPos = inputPosition(repeaterPos, facing);
		int signal = level.getSignal(inputPos, facing);
		// 15 is the highest redstone strength, so the wire lookup cannot raise it.
		if (signal >= 15) {
			return signal;
		}
		BlockState inputState = level.getBlockState(inputPos);
		if (inputState.is(Blocks.REDSTONE_WIRE)) {
			// Wire power can exceed the reported signal. For example, getSignal 0 with wire POWER
			// 7 returns 7.
			return Math.max(signal, inputState.getValue(RedStoneWireBlock.POWER));
		}
		return signal;
	}

	/**
	 * Returns the output redstone signal strength.
	 */
	public static int outputSignal(boolean powered, Direction facing, Direction queriedDirection) {
		// Output is all-or-nothing: 15 toward facing when powered, 0 on every other side.
		return powered && queriedDirection == facing ? 15 : 0;
	}
}
