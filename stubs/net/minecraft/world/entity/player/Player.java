// Stand-in for Minecraft: reach is measured to the block's centre.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Player {
	/**
	 * Reach is measured from the feet position; Minecraft measures it from the eye position.
	 */
	private final Level level;
	private double x, y, z;
	public Player(Level level) { this.level = level; }
	public Level level() { return level; }
	public void teleportTo(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public boolean canInteractWithBlock(BlockPos pos, double buffer) { return Math.hypot(Math.hypot(pos.x() + .5 - x, pos.y() + .5 - y), pos.z() + .5 - z) < 4.5 + buffer; }
}
