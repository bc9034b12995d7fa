package net.xolt.freecam.util;

import net.minecraft.class_1297;

/** Stand-in: Freecam's camera entity. */
public class FreeCamera extends class_1297 {
}
