package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in: the mod loader; its config folder is config/ under the working directory. */
public interface FabricLoader {

	static FabricLoader getInstance() {
		return new FabricLoader() {
		};
	}

	default Path getConfigDir() {
		return Path.of("config");
	}
}
