package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.xolt.freecam.config.CollisionBehavior;
import net.xolt.freecam.util.FreeCamera;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Example in the host's place: starts what fabric.mod.json names, lets a player join, ticks once,
 * asks Freecam about a block. Arguments: player x and z, view distance, camera x and z.
 */
public final class ExampleHost {

	public static void main(String[] args) throws Exception {
		start();
		join();
		class_243 camera = tick(client(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Integer.parseInt(args[2])), new FreeCamera(), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
		System.out.println("camera x " + camera.field_1352 + ", z " + camera.field_1350 + "; Freecam ignores a block: " + isIgnored(new class_2248()));
	}

	public static void start() throws Exception {
		// Runs only the first main and first client entrypoint listed; the Fabric loader runs
		// every listed entrypoint.
		JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
		((ModInitializer) create(first(entrypoints, "main"))).onInitialize();
		((ClientModInitializer) create(first(entrypoints, "client"))).onInitializeClient();
	}

	public static void join() {
		// Passes null for handler and server; Fabric passes the player's connection handler and
		// the server.
		ServerConfigurationConnectionEvents.CONFIGURE.forEach(listener -> listener.onSendConfiguration(null, null));
	}

	public static class_310 client(double playerX, double playerZ, int viewDistance) {
		class_310 client = new class_310();
		client.field_1724 = new class_1297();
		client.field_1724.method_33574(new class_243(playerX, 64, playerZ));
		client.field_1690 = new class_315(viewDistance);
		return client;
	}

	public static class_243 tick(class_310 client, class_1297 camera, double x, double z) {
		camera.method_33574(new class_243(x, 64, z));
		client.field_1719 = camera;
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
		return camera.method_19538();
	}

	public static boolean isIgnored(class_2248 block) throws Exception {
		JsonObject mixins = read(first(read("fabric.mod.json"), "mixins"));
		Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + first(mixins, "client"));
		CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>("isIgnored", true);
		// Calls the first declared method of the first client mixin directly and statically,
		// rather than weaving it into Freecam as Mixin does.
		Method handler = mixin.getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(null, block, callback);
		return callback.isCancelled() ? callback.getReturnValue() : CollisionBehavior.isIgnored(block);
	}

	private static Object create(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	private static String first(JsonObject object, String key) {
		return object.getAsJsonArray(key).get(0).getAsString();
	}

	private static JsonObject read(String resource) throws Exception {
		try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + resource))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
