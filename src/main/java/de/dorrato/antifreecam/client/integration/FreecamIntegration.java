package de.dorrato.antifreecam.client.integration;

/** What the server asked of Freecam, set by the client's receivers. */
public final class FreecamIntegration {
	public static boolean forceCollision;
	public static boolean limitToRenderDistance;

}
