package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in: the loader API's server side, in-process: each payload passes its codec to the client. */
public final class ServerConfigurationNetworking {

	public static boolean canSend(Object handler, class_8710.class_9154<?> id) {
		return ClientConfigurationNetworking.RECEIVERS.containsKey(id);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(Object handler, class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.CONFIGURATION_S2C.get(payload.method_56479());
		class_2540 buffer = new class_2540();
		codec.encoder().accept(buffer, payload);
		// Delivers at once with a null context; Fabric sends over the network instead.
		ClientConfigurationNetworking.RECEIVERS.get(payload.method_56479()).receive((class_8710) codec.decoder().apply(buffer), null);
	}
}
