/*
 * Drives the started game through Main.run with semicolon-separated commands and checks what the
 * last command prints. Main's static block loads the mod once, after captureLog has redirected
 * standard error. JUnit builds a fresh Main, and so a fresh world, for each test, but the payload
 * registries are static and outlive each test.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.networking.RepeaterNetworkHandler.SetRepeaterDelayPayload;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.*;

/** Each use of the repeater played by typed commands in the started game. */
class CustomRedstoneRepeaterTest {
	private static final String PLACE = "stone 0 0 0; place 0 1 0 north; ";
	private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	private final Main game = new Main();

	@BeforeAll
	static void captureLog() {
		// Has to run before the first Main is built, because Main's static block loads the mod and
		// prints its initialization message only at that moment.
		System.setErr(new PrintStream(LOG, true));
	}

	/** Returns what the last of the commands printed. */
	private String play(String commands) {
		return Arrays.stream(commands.split(";")).map(game::run).reduce((first, last) -> last).orElseThrow();
	}

	private void send(int delay) {
		ClientPlayNetworking.send(new SetRepeaterDelayPayload(new BlockPos(0, 1, 0), delay));
	}

	@Test
	void modStartsAndPlacementSwapsInTheCustomRepeater() {
		assertTrue(LOG.toString().contains("Custom Redstone Repeater initialized!"));
		assertEquals("0 1 0 modid:custom_redstone_repeater facing=south powered=false locked=false delay=1 (block entity delay 1)", play(PLACE + "show 0 1 0"));
		assertEquals("nothing placed", play("place 5 1 5 north"));
	}

	@Test
	void outputFollowsTheInputAlongAChain() {
		// The wire at 0 1 1 feeds the middle repeater, which should then power the one at 0 1 -1;
		// the repeater at 1 1 0 sits beside it and should stay off.
		play("stone 0 0 -1; place 0 1 -1 north; " + PLACE + "stone 1 0 0; place 1 1 0 east; wire 0 1 1 1; tick 2");
		assertTrue(play("show 0 1 -1").contains("powered=true"));
		assertTrue(play("show 1 1 0").contains("powered=false"));
		assertTrue(play("air 0 1 1; tick; show 0 1 0").contains("powered=false"));
	}

	@Test
	void sidePowerLocksAndUnlockingRestartsTheCount() {
		// The click at 240,125 should raise the delay to 2. The wire at 2 1 0 powers the side
		// repeater at 1 1 0, which should lock the middle one before its count ends.
		play(PLACE + "use 0 1 0; click 240 125; stone 1 0 0; place 1 1 0 west; wire 2 1 0 15; wire 0 1 1 15; tick 3");
		assertTrue(play("show 0 1 0").contains("powered=false locked=true delay=2"));
		// Once unlocked, two ticks should leave it off and a third should turn it on, so the count
		// starts over.
		assertTrue(play("air 2 1 0; tick 2; show 0 1 0").contains("powered=false locked=false"));
		assertTrue(play("tick; show 0 1 0").contains("powered=true"));
	}

	@Test
	void useOpensTheDelayScreen() {
		assertTrue(play(PLACE + "use 0 1 0").contains("\"Delay: 1 ticks (0.05s)\" at 200,92"));
	}

	@Test
	void screenEditsClampRestoreAndSendOnlyChanges() {
		var receivers = PayloadTypeRegistry.serverboundPlay().receivers;
		var applyDelay = receivers.get(SetRepeaterDelayPayload.TYPE);
		List<Object> sent = new ArrayList<>();
		// Records each delay payload the screen sends while still applying it.
		receivers.put(SetRepeaterDelayPayload.TYPE, payload -> {
			sent.add(payload);
			applyDelay.accept(payload);
		});
		String clear = "; key 259; key 259; key 259; ";
		play(PLACE + "use 0 1 0; click 240 125; click 150 125; click 150 125; scroll 1; click 200 125" + clear + "type 300; key 257");
		assertTrue(play("show 0 1 0").endsWith("delay 255)"));
		assertTrue(play("click 200 125" + clear + "click 10 10; click 200 125" + clear + "type -; key 257").contains("\"255\" at"));
		assertTrue(play("click 200 125" + clear + "type 9; click 10 10; scroll -1; key 256; show 0 1 0").endsWith("delay 8)"));
		// Put back because the registry is static and shared with later tests.
		receivers.put(SetRepeaterDelayPayload.TYPE, applyDelay);
		// The count pins down how many of the edits above reached the server.
		assertEquals(6, sent.size());
	}

	@Test
	void serverAppliesOnlyValidDelays() {
		play(PLACE + "use 0 1 0");
		send(0);
		send(256);
		assertTrue(play("click 240 125; show 0 1 0").endsWith("delay=2 (block entity delay 2)"));
		// The delay should stay at 1 for a repeater at y 400 even with the player beside it, and
		// stay at 2 when the repeater is used from 7 blocks away.
		assertTrue(play("stone 0 399 0; place 0 400 0 north; tp 0 400 0; use 0 400 0; click 240 125; show 0 400 0").endsWith("delay 1)"));
		assertTrue(play("tp 7 1 0; use 0 1 0; click 240 125; show 0 1 0").endsWith("delay 2)"));
	}

	@Test
	void overlayFollowsTheCrosshair() {
		assertEquals("overlay: \"Delay: 1 ticks\"", play(PLACE + "look 0 1 0; tick; overlay"));
		assertEquals("overlay: \"\"", play("look 0 1 0; tick; look; tick; overlay"));
		game.client.gui.setOverlayMessage(net.minecraft.network.chat.Component.literal("Now playing"), false);
		assertEquals("overlay: \"Now playing\"", play("tick; overlay"));
	}
}
