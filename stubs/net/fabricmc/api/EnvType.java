package net.fabricmc.api;

/** Stand-in: the mod loader's sides. */
public enum EnvType {
	CLIENT
}
