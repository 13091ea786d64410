// Stand-in for Minecraft's client start: loads the mod, then plays typed commands.
package net.minecraft.client.main;

import static java.lang.Integer.parseInt;

import com.example.blockentity.*;
import java.io.*;
import net.fabricmc.loader.impl.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Main {
	static { FabricLoaderImpl.load(); }
	public final Minecraft client = new Minecraft();
	public final MinecraftServer server = client.getSingleplayerServer();
	private final Level level = server.level;
	/**
	 * Reads commands from standard input and prints each result, where Minecraft's main parses
	 * launch options and starts the client.
	 */
	public static void main(String[] args) {
		Main game = new Main();
		new BufferedReader(new InputStreamReader(System.in)).lines().map(game::run).forEach(System.out::println);
	}
	/** Plays one command; prints the block at its position, else the open screen. */
	public String run(String line) {
		String[] words = line.trim().split(" +");
		var screen = client.screen;
		try {
			BlockPos pos = words.length > 3 ? new BlockPos(parseInt(words[1]), parseInt(words[2]), parseInt(words[3])) : null;
			if (screen == null && words[0].matches("click|type|key|scroll")) return screen();
			// Cases key on the command name plus its word count, so a wrong number of arguments
			// falls to the usage text.
			switch (words[0] + words.length) {
				case "stone4" -> level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
				case "air4" -> level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
				case "wire5" -> level.setBlock(pos, Blocks.REDSTONE_WIRE.defaultBlockState().setValue(RedStoneWireBlock.POWER, parseInt(words[4])), 3);
				case "place5" -> {
					BlockState state = Blocks.REPEATER.getStateForPlacement(new BlockPlaceContext(level, pos, Direction.valueOf(words[4].toUpperCase())));
					if (state == null) return "nothing placed";
					level.setBlock(pos, state, 3);
				}
				case "use4" -> { return level.getBlockState(pos).useWithoutItem(level, server.player, new BlockHitResult(pos)) + "\n" + screen(); }
				case "look1", "look4" -> client.hitResult = pos == null ? null : new BlockHitResult(pos);
				case "tp4" -> server.player.teleportTo(pos.x(), pos.y(), pos.z());
				case "tick1", "tick2" -> {
					int ticks = words.length > 1 ? parseInt(words[1]) : 1;
					for (int tick = 0; tick < ticks; tick++) {
						server.tick();
						client.tick();
					}
					return "ticked " + ticks;
				}
				case "click3" -> screen.mouseClicked(new MouseButtonEvent(parseInt(words[1]), parseInt(words[2])), false);
				case "type2" -> words[1].chars().forEach(typed -> screen.charTyped((char) typed));
				case "key2" -> screen.keyPressed(new KeyEvent(parseInt(words[1])));
				case "scroll2" -> screen.mouseScrolled(0, 0, 0, Double.parseDouble(words[1]));
				case "overlay1" -> { return "overlay: \"" + client.gui.overlayMessage.getString() + "\""; }
				case "show4", "screen1" -> {}
				default -> throw new IllegalArgumentException();
			}
			return pos == null ? screen() : show(pos);
		} catch (IllegalArgumentException e) {
			return "usage: stone|air|show|use|tp X Y Z, wire X Y Z POWER, place X Y Z DIRECTION, look [X Y Z], tick [N], click X Y, type TEXT, key CODE, scroll DY, screen, overlay";
		}
	}
	private String show(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		String out = pos + " " + BuiltInRegistries.BLOCK.getKey(state.getBlock());
		for (var value : state.getValues().entrySet()) out += " " + value.getKey().getName() + "=" + value.getValue();
		return level.getBlockEntity(pos) instanceof CustomRedstoneRepeaterBlockEntity repeater ? out + " (block entity delay " + repeater.getDelay() + ")" : out;
	}
	private String screen() {
		if (client.screen == null) return "no screen open";
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		client.screen.extractRenderState(graphics, 0, 0, 0);
		client.screen.children.forEach(widget -> graphics.texts.add(widget.toString()));
		return String.join("\n", graphics.texts);
	}
}
