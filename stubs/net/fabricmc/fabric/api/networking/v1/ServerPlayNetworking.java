// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.serverboundPlay().receivers.put(type, payload -> {
			MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
			handler.accept((T) payload, new Context(server, server.player));
		});
	}
	/**
	 * Ignores player; Fabric sends only to that player's connection.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) { PayloadTypeRegistry.clientboundPlay().send(payload); }
	public record Context(MinecraftServer server, ServerPlayer player) {}
}
