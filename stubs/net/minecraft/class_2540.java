package net.minecraft;

import java.util.ArrayDeque;

/** Stand-in: the game's packet buffer: written at the end, read from the front. */
public class class_2540 {

	private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

	public void writeBoolean(boolean value) {
		bytes.add((byte) (value ? 1 : 0));
	}

	public boolean readBoolean() {
		return bytes.remove() != 0;
	}
}
