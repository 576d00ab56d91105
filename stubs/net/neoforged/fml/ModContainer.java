// NeoForge stand-in.
package net.neoforged.fml;
/**
 * Empty here, while NeoForge's ModContainer exposes the mod's id and event bus.
 */
public class ModContainer {
}
