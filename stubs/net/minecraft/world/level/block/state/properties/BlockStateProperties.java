// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

import net.minecraft.core.*;

public class BlockStateProperties {
	public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, NORTH, SOUTH, WEST, EAST);
	public static final BooleanProperty POWERED = BooleanProperty.create("powered");
	public static final BooleanProperty LOCKED = BooleanProperty.create("locked");
	public static final IntegerProperty DELAY = IntegerProperty.create("delay", 1, 4);
}
