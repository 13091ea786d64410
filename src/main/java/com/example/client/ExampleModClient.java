/*
 * Client setup does two jobs. It opens the repeater screen when an open-screen payload arrives,
 * and on every client tick it shows the delay of the repeater under the crosshair as an overlay
 * message. showingDelay records whether this code put a message up. The overlay is then blanked
 * once when the crosshair leaves a repeater, rather than on every tick.
 */
package com.example.client;

import com.example.ExampleMod;
import com.example.block.CustomRedstoneRepeater;
import com.example.blockentity.CustomRedstoneRepeaterBlockEntity;
import com.example.client.screen.CustomRedstoneRepeaterScreen;
import com.example.networking.RepeaterNetworkHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ExampleModClient implements ClientModInitializer {
    private boolean showingDelay;

    @Override
    public void onInitializeClient() {
        // The payload's position and delay are handed to the screen inside a task given to the
        // client's execute.
        ClientPlayNetworking.registerGlobalReceiver(
                RepeaterNetworkHandler.OpenRepeaterScreenPayload.TYPE,
                (payload, context) -> context.client().execute(() ->
                        context.client().setScreen(new CustomRedstoneRepeaterScreen(payload.pos(), payload.delay()))
                )
        );

        // This runs every client tick. Whenever the crosshair is not on a repeater, the overlay
        // message it showed is replaced with an empty one.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing is done without a player and level, and showingDelay is left as it was.
            if (client.player == null || client.level == null) {
                return;
            }

            if (!(client.hitResult instanceof BlockHitResult hitResult)) {
                if (showingDelay) client.gui.setOverlayMessage(Component.empty(), false);
                showingDelay = false;
                return;
            }

            BlockState state = client.level.getBlockState(hitResult.getBlockPos());
            if (state.getBlock() != ExampleMod.CUSTOM_REPEATER) {
                if (showingDelay) client.gui.setOverlayMessage(Component.empty(), false);
                showingDelay = false;
                return;
            }

            // The block state's DELAY is the fallback; a repeater block entity at the same
            // position supplies the value instead when present.
            int delay = state.getValue(CustomRedstoneRepeater.DELAY);
            BlockEntity blockEntity = client.level.getBlockEntity(hitResult.getBlockPos());
            if (blockEntity instanceof CustomRedstoneRepeaterBlockEntity be) {
                delay = be.getDelay();
            }

            client.gui.setOverlayMessage(Component.literal("Delay: " + delay + " ticks"), false);
            showingDelay = true;
        });
    }
}
