/*
 * Loads crate definitions from JSON files under the data pack's crates directory on each resource
 * reload. It indexes every definition under each item in its values, the output included. apply
 * builds a fresh map and swaps it in only after all files are processed, so lookups see either the
 * old set or the complete new one. getDefinition, isValidInput and getValue only read that map.
 */
package net.galbenia.crate.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.HashMap;
import java.util.Map;

import net.galbenia.crate.CrateMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;

public class CrateManager extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final String DIRECTORY = "crates";

    /**
     * Starts empty, so every lookup misses until the first reload completes.
     */
    private Map<Item, CrateDefinition> definitionsByInput = Map.of();

    public CrateManager() {
        super(GSON, DIRECTORY);
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler) {
        Map<Item, CrateDefinition> newDefinitions = new HashMap<>();

        for (Map.Entry<ResourceLocation, JsonElement> entry : object.entrySet()) {
            ResourceLocation id = entry.getKey();
            // Parse errors are logged with the file id; a file with no usable result is skipped
            // and the rest still load.
            CrateDefinition.CODEC.parse(JsonOps.INSTANCE, entry.getValue())
                    .resultOrPartial(error -> CrateMod.LOGGER.error("Failed to parse Crate definition {}: {}", id, error))
                    .ifPresent(definition -> {
                        for (Item input : definition.values().keySet()) {
                            // Two definitions sharing any item, including two with the same
                            // output, abort the reload with an exception, and definitionsByInput
                            // keeps its earlier contents.
                            CrateDefinition previous = newDefinitions.put(input, definition);
                            if (previous != null) {
                                throw new IllegalStateException("Duplicate definition for " + input);
                            }
                        }
                    });
        }

        // Stored as an immutable copy and replaced in a single assignment.
        this.definitionsByInput = Map.copyOf(newDefinitions);
    }

    public CrateDefinition getDefinition(Item item) {
        return this.definitionsByInput.get(item);
    }

    public boolean isValidInput(Item input) {
        return this.definitionsByInput.containsKey(input);
    }

    /**
     * Returns 0 for items with no definition.
     */
    public int getValue(Item input) {
        CrateDefinition definition = this.definitionsByInput.get(input);
        if (definition == null) {
            return 0;
        }

        // This get cannot miss, because an item is indexed only under a definition whose values
        // contain it.
        return definition.values().get(input);
    }
}
