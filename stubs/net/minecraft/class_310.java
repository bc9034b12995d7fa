package net.minecraft;

/** Stand-in: the game's client; the last one made is the running one. */
public class class_310 {

	private static class_310 instance;
	public class_1297 field_1724;
	public class_315 field_1690;
	public class_1297 field_1719;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1297 method_1560() {
		return field_1719;
	}
}
