package net.minecraft;

/** Stand-in: the game's options, with the view distance in chunks. */
public record class_315(int viewDistance) {

	public int method_38521() {
		return viewDistance;
	}
}
