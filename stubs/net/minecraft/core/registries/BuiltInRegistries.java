// Minecraft stand-in.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	static {
		// Just these four exist, not every game registry.
		for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.DATA_COMPONENT_TYPE)) {
			REGISTRY.register(key.location(), key == Registries.ITEM ? ITEM : new Registry<>());
		}
	}
}
