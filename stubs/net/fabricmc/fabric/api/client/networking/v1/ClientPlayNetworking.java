// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public class ClientPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		PayloadTypeRegistry.clientboundPlay().receivers.put(type, payload -> handler.accept((T) payload, new Context(Minecraft.getInstance())));
	}
	/**
	 * Runs the receiver inline here; Fabric sends it over the connection.
	 */
	public static void send(CustomPacketPayload payload) { PayloadTypeRegistry.serverboundPlay().send(payload); }
	public record Context(Minecraft client) {}
}
