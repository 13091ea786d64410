// Stand-in for Minecraft.
package net.minecraft.network.codec;

import io.netty.buffer.*;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
		for (; (value & ~0x7F) != 0; value >>>= 7) buffer.writeByte(value & 0x7F | 0x80);
		buffer.writeByte(value);
	}, buffer -> {
		int value = 0, shift = 0, next;
		// Unlike Minecraft, no five-byte cap.
		do {
			next = buffer.readByte();
			value |= (next & 0x7F) << shift;
			shift += 7;
		} while ((next & 0x80) != 0);
		return value;
	});
}
