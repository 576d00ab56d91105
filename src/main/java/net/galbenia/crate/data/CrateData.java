/*
 * Holds an output item and a stored count, with one codec for saved or JSON data and another for
 * network buffers.
 */
package net.galbenia.crate.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;

public record CrateData(Item output, int count) {
    /**
     * Reads the item by registry name and rejects counts outside 0 to CrateBlockEntity.CAPACITY.
     */
    public static final Codec<CrateData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("output").forGetter(CrateData::output),
            Codec.intRange(0, CrateBlockEntity.CAPACITY).fieldOf("count").forGetter(CrateData::count)
    ).apply(instance, CrateData::new));

    /**
     * Writes the item as a registry entry and then the count as a variable-length int; reading
     * uses the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CrateData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.registry(Registries.ITEM), CrateData::output,
            ByteBufCodecs.VAR_INT, CrateData::count,
            CrateData::new
    );
}
