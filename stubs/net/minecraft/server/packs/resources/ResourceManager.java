// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import java.nio.file.*;
import java.util.*;
public record ResourceManager(List<Path> packs) {
}
