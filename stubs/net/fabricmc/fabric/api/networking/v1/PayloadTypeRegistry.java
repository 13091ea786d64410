// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry();
	private final Map<Object, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();
	public final Map<Object, Consumer<Object>> receivers = new HashMap<>();
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	/**
	 * A repeat register overwrites the codec here; Fabric throws for an already registered type.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }
	public void send(CustomPacketPayload payload) {
		var codec = (StreamCodec<RegistryFriendlyByteBuf, Object>) Objects.requireNonNull(codecs.get(payload.type()));
		var buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, payload);
		receivers.getOrDefault(payload.type(), received -> {}).accept(codec.decode(buffer));
	}
}
