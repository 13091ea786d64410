// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record BlockPlaceContext(Level getLevel, BlockPos getClickedPos, Direction getHorizontalDirection) {}
