package net.minecraft;

/** Stand-in: the game's entity, with a position and its chunk. */
public class class_1297 {

	private class_243 position = new class_243(0, 0, 0);

	public class_243 method_19538() {
		return position;
	}

	public void method_33574(class_243 position) {
		this.position = position;
	}

	public class_1923 method_31476() {
		return new class_1923((int) Math.floor(position.field_1352) >> 4, (int) Math.floor(position.field_1350) >> 4);
	}
}
