/*
 * Pairs an item with a count and gives a codec that reads the item by registry name from "item"
 * and requires "count" to lie between 1 and 512 inclusive.
 */
package net.galbenia.crate.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public record CrateValue(Item item, int count) {
    public static final Codec<CrateValue> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(CrateValue::item),
            Codec.intRange(1, 512).fieldOf("count").forGetter(CrateValue::count)
    ).apply(instance, CrateValue::new));
}
