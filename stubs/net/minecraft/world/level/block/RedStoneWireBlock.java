// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RedStoneWireBlock extends Block {
	public static final IntegerProperty POWER = IntegerProperty.create("power", 0, 15);
	public RedStoneWireBlock(BlockBehaviour.Properties properties) { super(properties); }
	/**
	 * Only POWER is declared; Minecraft also declares the four side connections.
	 */
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(POWER); }
}
