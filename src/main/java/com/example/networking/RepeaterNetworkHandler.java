/*
 * Registers two custom play payloads, one from the client asking for a repeater delay change and
 * one to the client carrying a position and delay, and installs the server handler for the change.
 * The handler checks the requested delay, the chunk and the player's reach, then writes the delay
 * into both the block entity and the block state. register() must run before either payload is
 * used.
 */
package com.example.networking;

import com.example.block.CustomRedstoneRepeater;
import com.example.blockentity.CustomRedstoneRepeaterBlockEntity;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RepeaterNetworkHandler {
	public static void register() {
		PayloadTypeRegistry.serverboundPlay().register(SetRepeaterDelayPayload.TYPE, SetRepeaterDelayPayload.CODEC);
		PayloadTypeRegistry.clientboundPlay().register(OpenRepeaterScreenPayload.TYPE, OpenRepeaterScreenPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(SetRepeaterDelayPayload.TYPE, (payload, context) -> {
			// The checks and world changes run as a task on the server's executor instead of
			// inside the receiver callback.
			context.server().execute(() -> {
				BlockPos pos = payload.pos();
				int delay = payload.delay();

				// Values outside the property's allowed set are dropped, which also keeps the
				// later setValue call from throwing.
				if (!CustomRedstoneRepeater.DELAY.getPossibleValues().contains(delay)) {
					return;
				}
				// Skips unloaded positions and targets beyond the player's interaction reach, with
				// a margin of 1.0 block.
				if (!context.player().level().isLoaded(pos) || !context.player().canInteractWithBlock(pos, 1.0)) {
					return;
				}

				BlockEntity blockEntity = context.player().level().getBlockEntity(pos);
				if (blockEntity instanceof CustomRedstoneRepeaterBlockEntity be) {
					be.setDelay(delay);
					// Update the block state too
					if (context.player().level().getBlockState(pos).getBlock() instanceof CustomRedstoneRepeater) {
						// Flag 3 updates neighbours and sends the new state to clients.
						context.player().level().setBlock(pos,
							context.player().level().getBlockState(pos).setValue(CustomRedstoneRepeater.DELAY, delay), 3);
					}
				}
			});
		});
	}

	public record SetRepeaterDelayPayload(BlockPos pos, int delay) implements CustomPacketPayload {
		public static final Type<SetRepeaterDelayPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("modid", "set_repeater_delay"));
		/**
		 * Wire layout is the block position followed by the delay as a VarInt.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SetRepeaterDelayPayload> CODEC = StreamCodec.composite(
			BlockPos.STREAM_CODEC, SetRepeaterDelayPayload::pos,
			ByteBufCodecs.VAR_INT, SetRepeaterDelayPayload::delay,
			SetRepeaterDelayPayload::new
		);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	public record OpenRepeaterScreenPayload(BlockPos pos, int delay) implements CustomPacketPayload {
		public static final Type<OpenRepeaterScreenPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("modid", "open_repeater_screen"));
		public static final StreamCodec<RegistryFriendlyByteBuf, OpenRepeaterScreenPayload> CODEC = StreamCodec.composite(
			BlockPos.STREAM_CODEC, OpenRepeaterScreenPayload::pos,
			ByteBufCodecs.VAR_INT, OpenRepeaterScreenPayload::delay,
			OpenRepeaterScreenPayload::new
		);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}
}
