// Stand-in for Minecraft; this repeater is only placed.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.fabricmc.loader.impl.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public class RepeaterBlock extends Block {
	public RepeaterBlock(BlockBehaviour.Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(HORIZONTAL_FACING, DELAY, LOCKED, POWERED); }
	/**
	 * Leaves LOCKED at its default, unlike Minecraft, which derives it from neighbouring diodes.
	 */
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = defaultBlockState().setValue(HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite());
		return FabricLoaderImpl.applyReturnHandlers(RepeaterBlock.class, "getStateForPlacement", state, context);
	}
}
