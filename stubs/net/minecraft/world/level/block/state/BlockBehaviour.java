// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	protected int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	public static class Properties {
		boolean canOcclude = true;
		public static Properties of() { return new Properties(); }
		/**
		 * Ignored here; Minecraft stores the id.
		 */
		public Properties setId(ResourceKey<Block> id) { return this; }
		/**
		 * Ignored here; Minecraft sets both destroy time and explosion resistance from this value.
		 */
		public Properties strength(float strength) { return this; }
		public Properties noOcclusion() {
			canOcclude = false;
			return this;
		}
	}
}
