package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in: the loader API's registry of configuration-phase payload codecs. */
public interface PayloadTypeRegistry {

	Map<class_8710.class_9154<?>, class_9139<class_2540, ?>> CONFIGURATION_S2C = new HashMap<>();

	static PayloadTypeRegistry configurationS2C() {
		return new PayloadTypeRegistry() {
		};
	}

	/**
	 * Overwrites a duplicate id; Fabric's registry throws instead.
	 */
	default <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_2540, T> codec) {
		CONFIGURATION_S2C.put(id, codec);
	}
}
