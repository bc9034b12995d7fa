package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;

/** Stand-in: the loader API's client side: a receiver per payload id. */
public final class ClientConfigurationNetworking {

	public static final Map<class_8710.class_9154<?>, ConfigurationPayloadHandler> RECEIVERS = new HashMap<>();

	/**
	 * Replaces any earlier receiver; Fabric keeps it, returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, ConfigurationPayloadHandler<T> handler) {
		RECEIVERS.put(id, handler);
	}

	public interface ConfigurationPayloadHandler<T extends class_8710> {
		void receive(T payload, Object context);
	}
}
