// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
	public Item(Item.Properties properties) {}
	public static class Properties {
		/**
		 * The id is ignored here; Minecraft stores it.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
	}
}
