// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;
public abstract class SimpleJsonResourceReloadListener {
	private Gson gson;
	private String directory;
	protected SimpleJsonResourceReloadListener(Gson gson, String directory) {
		this.gson = gson;
		this.directory = directory;
	}
	public void reload(ResourceManager resourceManager) throws IOException {
		Map<ResourceLocation, JsonElement> jsons = new HashMap<>();
		String json = "data/([^/]+)/" + directory + "/(.+)\\.json";
		for (Path pack : resourceManager.packs()) {
			try (Stream<Path> files = Files.walk(pack)) {
				for (Path file : files.toList()) {
					String path = pack.relativize(file).toString().replace('\\', '/');
					if (path.matches(json)) {
						// Malformed JSON throws here; Minecraft logs the file and skips it.
						jsons.put(ResourceLocation.tryParse(path.replaceAll(json, "$1:$2")), gson.fromJson(Files.readString(file), JsonElement.class));
					}
				}
			}
		}
		// Passes a null profiler, unlike Minecraft, which supplies one.
		apply(jsons, resourceManager, null);
	}
	protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler);
}
