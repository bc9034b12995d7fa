package net.xolt.freecam.config;

import net.minecraft.class_2248;

/** Stand-in: Freecam's collision settings, set to pass through every block. */
public class CollisionBehavior {

	public static boolean isIgnored(class_2248 block) {
		return true;
	}
}
