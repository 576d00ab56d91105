// Minecraft stand-in.
package net.minecraft.world.entity.player;
public class Player {
	private Inventory inventory = new Inventory();
	public Inventory getInventory() { return inventory; }
}
