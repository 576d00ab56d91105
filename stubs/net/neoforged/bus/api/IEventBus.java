// NeoForge stand-in.
package net.neoforged.bus.api;
import java.util.*;
import java.util.function.*;
public class IEventBus {
	private List<Consumer<Event>> listeners = new ArrayList<>();
	// A listener of another event type fails its cast and is passed over.
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(event -> {
			try {
				((Consumer<Event>) listener).accept(event);
			} catch (ClassCastException anotherType) {
			}
		});
	}
	public <T extends Event> T post(T event) {
		listeners.forEach(listener -> listener.accept(event));
		return event;
	}
}
