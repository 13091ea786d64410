// Stand-in for Minecraft; client and server share one Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelReader {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	/**
	 * Fixed false, unlike Minecraft, where client-side levels return true.
	 */
	public boolean isClientSide() { return false; }
	/**
	 * Only the height range is checked; Minecraft also needs the chunk to be loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return pos.y() >= -64 && pos.y() < 320; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * The flags are ignored and no neighbours are notified.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = blocks.put(pos, state);
		if (old == null || !old.is(state.getBlock())) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
		}
		return !state.equals(old);
	}
	public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }
	public int getDirectSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getDirectSignal(this, pos, direction); }
	public int getControlInputSignal(BlockPos pos, Direction direction, boolean diodesOnly) {
		return getBlockState(pos).getBlock() instanceof RepeaterBlock ? getDirectSignal(pos, direction) : 0;
	}
	// No block here reacts to neighbour updates.
	public void updateNeighborsAt(BlockPos pos, Block block) {}
	public void tickBlockEntities() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (state.getBlock() instanceof EntityBlock block) {
				var ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
				if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
	}
}
