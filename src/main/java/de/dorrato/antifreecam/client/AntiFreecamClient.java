/*
 * Client entrypoint that feeds server settings into the static flags of FreecamIntegration. Two
 * configuration-phase receivers each copy one payload's boolean into a flag, and an end-of-tick
 * listener hands every ticked client to RenderDistanceLimiter.enforceForFreecam.
 */
package de.dorrato.antifreecam.client;

import de.dorrato.antifreecam.client.integration.FreecamIntegration;
import de.dorrato.antifreecam.client.integration.RenderDistanceLimiter;
import de.dorrato.antifreecam.packet.FreecamConfigClientboundPayload;
import de.dorrato.antifreecam.packet.FreecamRenderDistanceConfigClientboundPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;

@Environment(EnvType.CLIENT)
public class AntiFreecamClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Each receiver overwrites its flag with the newest value, so a server that never sends
		// that payload leaves the flag as it was, false at class load.
		ClientConfigurationNetworking.registerGlobalReceiver(FreecamConfigClientboundPayload.TYPE, (payload, context) -> FreecamIntegration.forceCollision = payload.forceCollision());
		ClientConfigurationNetworking.registerGlobalReceiver(FreecamRenderDistanceConfigClientboundPayload.TYPE, (payload, context) -> FreecamIntegration.limitToRenderDistance = payload.enabled());
		ClientTickEvents.END_CLIENT_TICK.register(RenderDistanceLimiter::enforceForFreecam);
	}

}
