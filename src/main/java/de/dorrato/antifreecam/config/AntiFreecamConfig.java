/*
 * Reads one boolean option from a JSON file in the Fabric config directory and falls back to the
 * defaults when anything is off. A missing file is created with the default value and defaults are
 * returned. A missing key logs a warning. A non-object root, a non-boolean value, or a read or
 * parse failure logs an error.
 */
package de.dorrato.antifreecam.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dorrato.antifreecam.AntiFreecam;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.fabricmc.loader.api.FabricLoader;

public record AntiFreecamConfig(boolean limitFreecamToRenderDistance) {
	private static final String FILE_NAME = "antifreecam-evolved.json";
	private static final String LIMIT_RENDER_DISTANCE_KEY = "limitFreecamToRenderDistance";
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * The option is off by default, and this instance is returned on every fallback path.
	 */
	private static final AntiFreecamConfig DEFAULTS = new AntiFreecamConfig(false);

	public static AntiFreecamConfig load() {
		Path configPath = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
		// Files.notExists is false when existence cannot be determined, so that case falls through
		// to the read, which then fails into the error branch.
		if (Files.notExists(configPath)) {
			createDefaultConfig(configPath);
			return DEFAULTS;
		}

		try (Reader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
			JsonElement root = JsonParser.parseReader(reader);
			if (!root.isJsonObject()) {
				// Thrown inside the try, so the catch below turns it into a logged error and the
				// defaults.
				throw new IllegalArgumentException("The root element must be a JSON object.");
			}

			JsonElement limitElement = root.getAsJsonObject().get(LIMIT_RENDER_DISTANCE_KEY);
			if (limitElement == null) {
				AntiFreecam.LOGGER.warn("Config option '{}' is missing in {}. Using the default value false.", LIMIT_RENDER_DISTANCE_KEY, configPath);
				return DEFAULTS;
			}

			// A quoted "true" is a JSON primitive but a string, so it is rejected here.
			if (!limitElement.isJsonPrimitive() || !limitElement.getAsJsonPrimitive().isBoolean()) {
				throw new IllegalArgumentException("The option '" + LIMIT_RENDER_DISTANCE_KEY + "' must be a boolean.");
			}

			return new AntiFreecamConfig(limitElement.getAsBoolean());
		} catch (Exception exception) {
			AntiFreecam.LOGGER.error("Failed to read {}. Using default settings.", configPath, exception);
			return DEFAULTS;
		}
	}

	private static void createDefaultConfig(Path configPath) {
		JsonObject root = new JsonObject();
		root.addProperty(LIMIT_RENDER_DISTANCE_KEY, DEFAULTS.limitFreecamToRenderDistance());

		try {
			// Creates the config directory if it does not exist yet.
			Files.createDirectories(configPath.getParent());
			// CREATE_NEW fails if the file appeared in the meantime. That failure is only logged,
			// because load returns the defaults regardless.
			Files.writeString(configPath, GSON.toJson(root) + System.lineSeparator(), StandardCharsets.UTF_8, StandardOpenOption.CREATE_NEW);
			AntiFreecam.LOGGER.info("Created default config at {}.", configPath);
		} catch (IOException exception) {
			AntiFreecam.LOGGER.error("Failed to create default config at {}. Using default settings.", configPath, exception);
		}
	}

}
