// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> getValues) {
	public boolean is(Block block) { return getBlock == block; }
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!getValues.containsKey(property)) throw new IllegalArgumentException(property.getName());
		return (T) getValues.get(property);
	}
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!getValues.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException(property.getName() + "=" + value);
		var values = new LinkedHashMap<>(getValues);
		values.put(property, value);
		// A new state is built on every call, while Minecraft returns a shared instance from a
		// fixed table, so states there can be compared by identity.
		return new BlockState(getBlock, values);
	}
	public boolean canOcclude() { return ((BlockBehaviour) getBlock).properties.canOcclude; }
	public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
	public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return getBlock.getSignal(this, level, pos, direction); }
	public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) { return getBlock.getDirectSignal(this, level, pos, direction); }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
