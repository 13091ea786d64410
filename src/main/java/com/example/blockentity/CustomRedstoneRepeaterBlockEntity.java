/*
 * Runs the repeater's timing on each tick call. On the server it reads the input signal and lock
 * state through RepeaterLogic and keeps the block state's LOCKED flag in line with the lock state.
 * It flips POWERED only after the input has differed from the output for delay consecutive calls.
 * transitionCounter and pendingPowered carry that count between calls, and both are cleared
 * whenever the repeater is locked or already matches its input.
 */
package com.example.blockentity;

import com.example.ExampleMod;
import com.example.block.CustomRedstoneRepeater;
import com.example.redstone.RepeaterLogic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CustomRedstoneRepeaterBlockEntity extends BlockEntity {
    private int delay = 1;
    private int transitionCounter = 0;
    private boolean pendingPowered = false;

    public CustomRedstoneRepeaterBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.CUSTOM_REPEATER_BLOCK_ENTITY_TYPE, pos, state);
        this.delay = state.getValue(CustomRedstoneRepeater.DELAY);
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        // Clamps to 1..255, so 0 becomes 1 and 300 becomes 255, then marks the entity changed.
        this.delay = Math.max(1, Math.min(255, delay));
        this.setChanged();
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // The delay is reloaded from the block state's DELAY on every call, including on the
        // client, before the client-side return.
        delay = state.getValue(CustomRedstoneRepeater.DELAY);
        if (level.isClientSide()) return;

        Direction facing = state.getValue(CustomRedstoneRepeater.FACING);

        int inputSignal = RepeaterLogic.inputSignal(level, pos, facing);
        boolean desiredPowered = RepeaterLogic.isInputPowered(inputSignal);
        boolean lockedNow = RepeaterLogic.isLocked(level, pos, facing);

        if (state.getValue(CustomRedstoneRepeater.LOCKED) != lockedNow) {
            state = state.setValue(CustomRedstoneRepeater.LOCKED, lockedNow);
            level.setBlock(pos, state, 3);
        }

        if (lockedNow) {
            transitionCounter = 0;
            return;
        }

        boolean currentlyPowered = state.getValue(CustomRedstoneRepeater.POWERED);

        if (desiredPowered == currentlyPowered) {
            transitionCounter = 0;
            pendingPowered = desiredPowered;
            return;
        }

        if (pendingPowered != desiredPowered) {
            pendingPowered = desiredPowered;
            transitionCounter = 0;
        }

        transitionCounter++;
        // With delay 2 and the input turning on, the first call counts 1 and the second reaches 2
        // and sets POWERED. If the input falls back in between, the earlier matching branch resets
        // the count to 0.
        if (transitionCounter >= delay) {
            BlockState newState = state.setValue(CustomRedstoneRepeater.POWERED, desiredPowered);
            level.setBlock(pos, newState, 3);

            if (newState.getBlock() instanceof CustomRedstoneRepeater repeater) {
                repeater.notifyNeighborsInFront(level, pos, newState);
            }

            transitionCounter = 0;
        }
    }
}
