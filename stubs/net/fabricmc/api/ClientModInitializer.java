package net.fabricmc.api;

/** Stand-in: the mod loader's client entrypoint. */
public interface ClientModInitializer {

	void onInitializeClient();
}
