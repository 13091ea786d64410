// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().noOcclusion()));
	public static final Block STONE = register("stone", new Block(Properties.of()));
	public static final Block REDSTONE_WIRE = register("redstone_wire", new RedStoneWireBlock(Properties.of().noOcclusion()));
	public static final Block REPEATER = register("repeater", new RepeaterBlock(Properties.of().noOcclusion()));
	private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name), block); }
}
