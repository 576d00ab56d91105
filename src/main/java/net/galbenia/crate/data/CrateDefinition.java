/*
 * Parses a crate definition from data: a list of input items with counts, an output item and a
 * fill texture, turned into a lookup map. fromRaw and toRaw convert between the list form and the
 * map, so CODEC reads and writes the same shape.
 */
package net.galbenia.crate.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * values maps each accepted item to its count; when built by CODEC, the output is included and
 * maps to 1.
 */
public record CrateDefinition(Map<Item, Integer> values, Item output, ResourceLocation fillTexture) {
    private record RawDefinition(List<CrateValue> values, Item output, ResourceLocation fillTexture) {
    }

    /**
     * values is optional and defaults to empty, which leaves the output as the only entry.
     */
    private static final Codec<RawDefinition> RAW_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            CrateValue.CODEC.listOf().optionalFieldOf("values", List.of()).forGetter(RawDefinition::values),
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("output").forGetter(RawDefinition::output),
            ResourceLocation.CODEC.fieldOf("fill_texture").forGetter(RawDefinition::fillTexture)
    ).apply(instance, RawDefinition::new));

    public static final Codec<CrateDefinition> CODEC = RAW_CODEC.flatXmap(
            CrateDefinition::fromRaw,
            CrateDefinition::toRaw
    );

    private static DataResult<CrateDefinition> fromRaw(RawDefinition raw) {
        Map<Item, Integer> values = new HashMap<>();
        // The output goes in first, so also listing it under values fails as a duplicate.
        values.put(raw.output(), 1);
        for (CrateValue value : raw.values()) {
            if (values.containsKey(value.item())) {
                return DataResult.error(() -> "Duplicate crate input item: " + BuiltInRegistries.ITEM.getKey(value.item()));
            }
            values.put(value.item(), value.count());
        }
        // The map is copied into an immutable one before the record is built.
        return DataResult.success(new CrateDefinition(Map.copyOf(values), raw.output(), raw.fillTexture()));
    }

    private static DataResult<RawDefinition> toRaw(CrateDefinition definition) {
        // The output entry is dropped because fromRaw adds it back, so parsing the result yields
        // the same map.
        List<CrateValue> values = definition.values().entrySet().stream()
                .filter(entry -> !entry.getKey().equals(definition.output()))
                .map(entry -> new CrateValue(entry.getKey(), entry.getValue()))
                .toList();
        return DataResult.success(new RawDefinition(values, definition.output(), definition.fillTexture()));
    }
}
