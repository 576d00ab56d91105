// Minecraft stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public HitResult hitResult;
	public Level level;
	public final Font font = new Font();
	private ItemRenderer itemRenderer = new ItemRenderer();
	private ModelManager modelManager = new ModelManager();
	private EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return INSTANCE; }
	public ItemRenderer getItemRenderer() { return itemRenderer; }
	public ModelManager getModelManager() { return modelManager; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
