// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	public final Level level = new Level();
	public final ServerPlayer player = new ServerPlayer(level);
	public void execute(Runnable task) { task.run(); }
	/**
	 * Only block entities tick here.
	 */
	public void tick() { level.tickBlockEntities(); }
}
