// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	private BlockState defaultState = new BlockState(this, new LinkedHashMap<>());
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		createBlockStateDefinition(builder);
		builder.properties.forEach(property -> defaultState.getValues().put(property, property.getPossibleValues().get(0)));
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected void registerDefaultState(BlockState state) { defaultState = state; }
	public BlockState defaultBlockState() { return defaultState; }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
	/**
	 * Uses canOcclude, where Minecraft tests whether the top face is sturdy enough for rigid
	 * support.
	 */
	public static boolean canSupportRigidBlock(BlockGetter level, BlockPos pos) { return level.getBlockState(pos).canOcclude(); }
}
