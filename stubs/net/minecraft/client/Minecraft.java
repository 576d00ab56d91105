// Minecraft stand-in.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.joml.*;
public class Minecraft {
	/**
	 * Built eagerly in a static field; the game creates its instance when the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public HitResult hitResult;
	public Level level;
	public final Font font = new Font(new ArrayList<>());
	private ItemRenderer itemRenderer = new ItemRenderer(new ArrayList<>());
	private ModelManager modelManager = new ModelManager(new TextureAtlas());
	private EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(new Quaternionf());
	public static Minecraft getInstance() { return INSTANCE; }
	public ItemRenderer getItemRenderer() { return itemRenderer; }
	public ModelManager getModelManager() { return modelManager; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
