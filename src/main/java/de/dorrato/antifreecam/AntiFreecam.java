/*
 * Tells connecting clients how their freecam must behave. Both payload types are registered at
 * startup and the config is loaded once; then, in each connection's configuration phase, clients
 * that accept the freecam payload get a forced-collision flag and the configured render-distance
 * limit.
 */
package de.dorrato.antifreecam;

import de.dorrato.antifreecam.config.AntiFreecamConfig;
import de.dorrato.antifreecam.packet.FreecamConfigClientboundPayload;
import de.dorrato.antifreecam.packet.FreecamRenderDistanceConfigClientboundPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AntiFreecam implements ModInitializer {
	/**
	 * Also serves as the logger name below.
	 */
	public static final String MOD_ID = "antifreecam-evolved";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		// Registered in the common initializer so both sides know these configuration-phase
		// payload types before any are sent or received.
		PayloadTypeRegistry.configurationS2C().register(FreecamConfigClientboundPayload.TYPE, FreecamConfigClientboundPayload.STREAM_CODEC);
		PayloadTypeRegistry.configurationS2C().register(FreecamRenderDistanceConfigClientboundPayload.TYPE, FreecamRenderDistanceConfigClientboundPayload.STREAM_CODEC);

		// Loaded once during initialization; the lambda below captures this instance, so every
		// connection receives the same values.
		AntiFreecamConfig config = AntiFreecamConfig.load();
		ServerConfigurationConnectionEvents.CONFIGURE.register((handler, server) -> {
			// Forced collision is always asked of a client that has the mod.
			if (ServerConfigurationNetworking.canSend(handler, FreecamConfigClientboundPayload.TYPE)) {
				ServerConfigurationNetworking.send(handler, new FreecamConfigClientboundPayload(true));
				// Sent after the collision payload.
				ServerConfigurationNetworking.send(handler, new FreecamRenderDistanceConfigClientboundPayload(config.limitFreecamToRenderDistance()));
			}
		});
	}

}
