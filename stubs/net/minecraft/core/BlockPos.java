// Stand-in for Minecraft.
package net.minecraft.core;

import io.netty.buffer.*;
import net.minecraft.network.codec.*;

public record BlockPos(int x, int y, int z) {
	public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of((buffer, pos) -> buffer.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z),
			buffer -> new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt()));
	public BlockPos relative(Direction direction) { return new BlockPos(x + direction.x, y + direction.y, z + direction.z); }
	public BlockPos below() { return relative(Direction.DOWN); }
	/**
	 * Prints plain x y z, unlike Minecraft's BlockPos{x=, y=, z=} form.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
