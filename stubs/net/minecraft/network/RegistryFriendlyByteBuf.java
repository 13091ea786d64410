// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
	/**
	 * Holds no RegistryAccess, unlike Minecraft's.
	 */
	public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }
}
