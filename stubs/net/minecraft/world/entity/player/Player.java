// Minecraft stand-in.
package net.minecraft.world.entity.player;
public record Player(Inventory getInventory) {
}
