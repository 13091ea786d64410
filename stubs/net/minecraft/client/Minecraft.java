// Stand-in for Minecraft's client, with its single-player server.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server = new MinecraftServer();
	public final Gui gui = new Gui();
	public final Player player = server.player;
	public final Level level = server.level;
	public HitResult hitResult;
	public Screen screen;
	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		// Size is fixed at 400 by 240 here, not taken from the window's scaled size.
		if (screen != null) screen.init(400, 240);
	}
	public void execute(Runnable task) { task.run(); }
	public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this)); }
}
