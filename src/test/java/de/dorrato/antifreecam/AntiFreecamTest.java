/*
 * JUnit tests that run the mod through ExampleHost and check four things: defaults for a missing
 * or malformed config file, delivery of both server flags on join, clamping of the Freecam camera,
 * and the collision override. The tests share FreecamIntegration's static flags and one config
 * file, so each test sets the flags it depends on before acting.
 */
package de.dorrato.antifreecam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dorrato.antifreecam.client.integration.FreecamIntegration;
import de.dorrato.antifreecam.client.integration.RenderDistanceLimiter;
import de.dorrato.antifreecam.config.AntiFreecamConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.ExampleHost;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.xolt.freecam.util.FreeCamera;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AntiFreecamTest {

	/**
	 * The file that AntiFreecamConfig.load reads and writes; the stub loader resolves it under
	 * config/ in the working directory.
	 */
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("antifreecam-evolved.json");

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(FILE.getParent());
		// Written before the entrypoints start, so whatever they load finds the limit switched on.
		Files.writeString(FILE, "{\"limitFreecamToRenderDistance\": true}");
		ExampleHost.start();
	}

	@Test
	void settingsFallBackToTheDefaults() throws Exception {
		// With no file, load must give false and write a file holding that value.
		Files.delete(FILE);
		assertFalse(AntiFreecamConfig.load().limitFreecamToRenderDistance());
		assertTrue(Files.readString(FILE).contains("false"));
		// Each would read true if taken as valid; none is rewritten.
		for (String text : List.of("[true]", "{\"limitFreecamToRenderDistance\": true", "{\"limitFreecamToRenderDistance\": \"true\"}", "{\"limit\": true}")) {
			Files.writeString(FILE, text);
			assertFalse(AntiFreecamConfig.load().limitFreecamToRenderDistance(), text);
			assertEquals(text, Files.readString(FILE));
		}
	}

	@Test
	void aJoiningPlayerGetsTheServersSettings() {
		FreecamIntegration.forceCollision = false;
		FreecamIntegration.limitToRenderDistance = false;
		// Join runs each CONFIGURE listener at once, so both flags must already be true when it
		// returns.
		ExampleHost.join();
		assertTrue(FreecamIntegration.forceCollision && FreecamIntegration.limitToRenderDistance);
	}

	@Test
	void onlyTheFreecamCameraIsHeldWithinTheRenderDistance() {
		// Player in chunk (2, 2), view distance 8: from -96 to 176 minus the offset.
		double edge = 176 - 1.0e-7;
		var client = ExampleHost.client(40, 40, 8);
		FreecamIntegration.limitToRenderDistance = true;
		// x 500 is past 176 and drops to the edge, z -1000 is below -96 and rises to it; y stays
		// 64.
		assertEquals(new class_243(edge, 64, -96), ExampleHost.tick(client, new FreeCamera(), 500, -1000));
		assertEquals(new class_243(-96, 70, edge), RenderDistanceLimiter.limit(new class_243(-1000, 70, 500)));
		assertEquals(new class_243(100, 64, 5), ExampleHost.tick(client, new FreeCamera(), 100, 5));
		// A plain entity is no FreeCamera, so it stays at 500 though out of range.
		assertEquals(new class_243(500, 64, 5), ExampleHost.tick(client, new class_1297(), 500, 5));
		FreecamIntegration.limitToRenderDistance = false;
		assertEquals(new class_243(500, 64, 5), ExampleHost.tick(client, new FreeCamera(), 500, 5));
	}

	@Test
	void forcedCollisionOverridesFreecamOnlyWhileOn() throws Exception {
		FreecamIntegration.forceCollision = true;
		// True only if the mixin cancels with false; otherwise the stub CollisionBehavior answers
		// true, as in the next check.
		assertFalse(ExampleHost.isIgnored(new class_2248()));
		FreecamIntegration.forceCollision = false;
		assertTrue(ExampleHost.isIgnored(new class_2248()));
	}

}
