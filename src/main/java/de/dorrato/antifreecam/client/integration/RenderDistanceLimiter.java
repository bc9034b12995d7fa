/*
 * Keeps the Freecam camera entity horizontally inside the square of chunks that the player's
 * render distance covers, centred on the player's current chunk. Each call to enforceForFreecam
 * checks that limiting is on and a player exists, finds the camera entity by class name, and moves
 * it only when the clamp changes its position. The public limit method runs the same clamp against
 * the current client instance. A shared flag makes the clamp log once until resetLog clears it.
 */
package de.dorrato.antifreecam.client.integration;

import de.dorrato.antifreecam.AntiFreecam;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1923;
import net.minecraft.class_243;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class RenderDistanceLimiter {
	private static final String FREECAM_CAMERA_CLASS = "net.xolt.freecam.util.FreeCamera";
	private static final double CHUNK_SIZE = 16.0;
	// Keeps the upper bound strictly inside the last chunk in range
	private static final double MAX_BOUNDARY_OFFSET = 1.0e-7;

	/**
	 * Set by the first clamp that changes a position; cleared only by resetLog, which also runs
	 * whenever limiting is off or no player exists.
	 */
	private static boolean limitLogged;

	private RenderDistanceLimiter() {
	}

	public static void enforceForFreecam(class_310 client) {
		if (!FreecamIntegration.limitToRenderDistance || client.field_1724 == null) {
			resetLog();
			return;
		}

		class_1297 cameraEntity = client.method_1560();
		// The camera is matched by its exact runtime class name, so any other camera entity is
		// left untouched.
		if (cameraEntity == null || !FREECAM_CAMERA_CLASS.equals(cameraEntity.getClass().getName())) {
			return;
		}

		class_243 limitedPosition = limit(cameraEntity.method_19538(), client);
		// The position is written only when the clamp changed it.
		if (!limitedPosition.equals(cameraEntity.method_19538())) {
			cameraEntity.method_33574(limitedPosition);
		}
	}

	public static class_243 limit(class_243 cameraPosition) {
		return limit(cameraPosition, class_310.method_1551());
	}

	public static void resetLog() {
		limitLogged = false;
	}

	private static class_243 limit(class_243 cameraPosition, class_310 client) {
		if (!FreecamIntegration.limitToRenderDistance || client.field_1724 == null) {
			return cameraPosition;
		}

		int renderDistance = client.field_1690.method_38521();
		class_1923 playerChunk = client.field_1724.method_31476();

		// With player chunk X 2 and render distance 4, minX is (2-4)*16 = -32 and maxX is
		// (2+4+1)*16 minus the offset, just under 112. The long casts keep the sums in long
		// arithmetic.
		double minX = (playerChunk.field_9181 - (long) renderDistance) * CHUNK_SIZE;
		double maxX = (playerChunk.field_9181 + (long) renderDistance + 1L) * CHUNK_SIZE - MAX_BOUNDARY_OFFSET;
		double minZ = (playerChunk.field_9180 - (long) renderDistance) * CHUNK_SIZE;
		double maxZ = (playerChunk.field_9180 + (long) renderDistance + 1L) * CHUNK_SIZE - MAX_BOUNDARY_OFFSET;

		double limitedX = Math.clamp(cameraPosition.field_1352, minX, maxX);
		double limitedZ = Math.clamp(cameraPosition.field_1350, minZ, maxZ);
		// Returning the same instance lets the caller's equality check skip the write. Y is never
		// clamped.
		if (limitedX == cameraPosition.field_1352 && limitedZ == cameraPosition.field_1350) {
			return cameraPosition;
		}

		if (!limitLogged) {
			limitLogged = true;
			AntiFreecam.LOGGER.info("Freecam camera movement limited to the player's render distance.");
		}

		return new class_243(limitedX, cameraPosition.field_1351, limitedZ);
	}

}
