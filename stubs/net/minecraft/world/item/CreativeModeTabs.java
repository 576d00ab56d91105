// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
	public static final ResourceKey<?> REDSTONE_BLOCKS = new ResourceKey<>(ResourceLocation.tryParse("redstone_blocks"));
}
