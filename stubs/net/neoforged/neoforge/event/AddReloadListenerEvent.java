// NeoForge stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.*;
public record AddReloadListenerEvent(List<SimpleJsonResourceReloadListener> getListeners) implements Event {
	/**
	 * Accepts only JSON-backed listeners, while NeoForge's addListener takes any
	 * PreparableReloadListener.
	 */
	public void addListener(SimpleJsonResourceReloadListener listener) { getListeners.add(listener); }
}
