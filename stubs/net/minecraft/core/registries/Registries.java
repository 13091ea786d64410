// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "block"));
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "item"));
}
