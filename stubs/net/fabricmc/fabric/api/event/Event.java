package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

/** Stand-in: the loader API's event, the list of its listeners that the host calls. */
public class Event<T> extends ArrayList<T> {

	public void register(T listener) {
		add(listener);
	}
}
