package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in: the loader API's event of a player entering the configuration phase. */
public final class ServerConfigurationConnectionEvents {

	public static final Event<Configure> CONFIGURE = new Event<>();

	public interface Configure {
		void onSendConfiguration(Object handler, Object server);
	}
}
