/*
 * A repeater block whose state holds facing, powered, locked and a delay of 1 to 255, while its
 * block entity, ticked through getTicker, keeps the timing. Redstone output comes from POWERED and
 * FACING through RepeaterLogic. notifyNeighborsInFront pushes a change to the block's own
 * neighbours and to those of the block on the side opposite FACING. Using the block on the server
 * sends the block entity's delay to the player to open a delay screen.
 */
package com.example.block;

import com.example.ExampleMod;
import com.example.blockentity.CustomRedstoneRepeaterBlockEntity;
import com.example.networking.RepeaterNetworkHandler;
import com.example.redstone.RepeaterLogic;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

public class CustomRedstoneRepeater extends Block implements EntityBlock {
	// Vanilla's FACING, which ExampleMixin reads a vanilla state with.
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
	public static final BooleanProperty LOCKED = BlockStateProperties.LOCKED;
	/**
	 * Both bounds are inclusive, so every delay from 1 through 255 can be stored in the state.
	 */
	public static final IntegerProperty DELAY = IntegerProperty.create("delay", 1, 255);

	public CustomRedstoneRepeater(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.defaultBlockState()
			.setValue(POWERED, false)
			.setValue(LOCKED, false)
			.setValue(DELAY, 1));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, POWERED, LOCKED, DELAY);
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return canSupportRigidBlock(level, pos.below());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CustomRedstoneRepeaterBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Gives null for any other type, so no ticker is attached; the cast holds because only the
		// mod's type gets this lambda.
		return type == ExampleMod.CUSTOM_REPEATER_BLOCK_ENTITY_TYPE
			? (tickLevel, pos, tickState, blockEntity) -> ((CustomRedstoneRepeaterBlockEntity) blockEntity).tick(tickLevel, pos, tickState)
			: null;
	}

	@Override
	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// Level and position are unused: only the powered flag, the facing and the asked side
		// decide the strength.
		return RepeaterLogic.outputSignal(state.getValue(POWERED), state.getValue(FACING), direction);
	}

	@Override
	protected int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// Reporting the weak value as strong power as well lets the block it feeds power the wire
		// around that block.
		return getSignal(state, level, pos, direction);
	}

	public void notifyNeighborsInFront(Level level, BlockPos pos, BlockState state) {
		level.updateNeighborsAt(pos, this);
		// Neighbours of the block opposite FACING are updated too, so components around that block
		// re-read their input.
		level.updateNeighborsAt(pos.relative(state.getValue(FACING).getOpposite()), this);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer
				&& level.getBlockEntity(pos) instanceof CustomRedstoneRepeaterBlockEntity repeater) {
			// The delay sent is read from the block entity, not from the DELAY state value.
			ServerPlayNetworking.send(serverPlayer, new RepeaterNetworkHandler.OpenRepeaterScreenPayload(pos, repeater.getDelay()));
		}
		// Returns SUCCESS on both sides, even when no packet went out.
		return InteractionResult.SUCCESS;
	}
}
