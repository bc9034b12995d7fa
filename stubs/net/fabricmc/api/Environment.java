package net.fabricmc.api;

/** Stand-in: the mod loader's marker of the side a class belongs to. */
public @interface Environment {

	EnvType value();
}
