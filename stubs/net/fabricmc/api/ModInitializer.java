package net.fabricmc.api;

/** Stand-in: the mod loader's common entrypoint. */
public interface ModInitializer {

	void onInitialize();
}
