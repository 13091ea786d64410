// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<T, Identifier> keys = new HashMap<>();
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		// Overwrites silently; Minecraft rejects a duplicate.
		registry.keys.put(value, id);
		return value;
	}
	public Identifier getKey(T value) { return keys.get(value); }
}
