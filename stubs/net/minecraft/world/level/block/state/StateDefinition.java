// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();
		public Builder<O, S> add(Property<?>... added) {
			// Duplicates are accepted here; Minecraft rejects a repeated property name.
			properties.addAll(List.of(added));
			return this;
		}
	}
}
