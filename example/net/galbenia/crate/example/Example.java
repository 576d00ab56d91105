/*
 * Boots the crate mod without a game and plays one crate through its life. load scans the compiled
 * classes, creates an instance of each @Mod class with a mod bus, hooks each public
 * @SubscribeEvent method of @EventBusSubscriber classes to the mod or game bus by event type, and
 * then posts the registry, client setup, capability, creative tab and reload events in that order.
 * main places a crate, right-clicks it three times, breaks it into an item with its contents,
 * places and renders it, and prints one line per step.
 */
package net.galbenia.crate.example;

import com.mojang.blaze3d.vertex.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.galbenia.crate.*;
import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;

// The host: loads the mod from its classes as NeoForge does, then plays it.
public final class Example {
    /**
     * Filled by load from the creative tab event; null until then.
     */
    public static List<ItemStack> redstoneBlocksTab;

    public static void main(String[] args) throws Exception {
        // Without an argument the reload reads only the class directory as a pack.
        load(args.length > 0 ? Path.of(args[0]) : null);
        System.out.println("Crates take " + BuiltInRegistries.ITEM.keySet().stream().map(BuiltInRegistries.ITEM::get).filter(CrateManagerHolder.get()::isValidInput).toList());
        Level level = new Level();
        Player player = new Player(new Inventory());
        BlockPos pos = new BlockPos(0, 64, 0);
        place(level, pos, new ItemStack(CrateMod.CRATE_ITEM));
        CrateBlockEntity crate = (CrateBlockEntity) level.getBlockEntity(pos);
        // CrateTest expects these results: 56 of the 64 iron blocks fit at 9 ingots each (504 of
        // 512), the gold ingot leaves the crate at 504, and the empty hand takes 128 ingots,
        // leaving 376.
        for (ItemStack held : List.of(new ItemStack(Items.IRON_BLOCK, 64), new ItemStack(Items.GOLD_INGOT), ItemStack.EMPTY)) {
            System.out.print("Right-click with " + held);
            // useItemOn runs first and useWithoutItem runs only if it passes, so ItemStack.EMPTY
            // models a bare hand.
            crate.getBlockState().use(held, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
            System.out.println(" leaves " + held.getCount() + ", crate " + crate.getCount() + " " + crate.getOutput() + ", player " + player.getInventory());
        }
        ItemStack drop = new ItemStack(CrateMod.CRATE_ITEM);
        drop.applyComponents(crate.collectComponents());
        List<Component> tooltip = new ArrayList<>();
        // Passes null for the context and flag, so the tooltip code must not need them.
        drop.getItem().appendHoverText(drop, null, tooltip, null);
        System.out.println("Broken: " + drop + ", glint " + drop.getItem().isFoil(drop) + ", " + tooltip.get(0).getString());
        place(level, pos, drop);
        crate = (CrateBlockEntity) level.getBlockEntity(pos);
        System.out.println("Placed again: " + crate.getCount() + " " + crate.getOutput());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.hitResult = new BlockHitResult(pos);
        double top = render(crate).stream().mapToDouble(vertex -> vertex[1]).max().orElse(0);
        System.out.println("Drawn: fill up to " + (float) top + ", " + minecraft.getItemRenderer().rendered() + ", " + minecraft.font.drawn());
    }

    private static void load(Path dataPack) throws Exception {
        IEventBus modBus = new IEventBus(), gameBus = new IEventBus();
        // Expects a plain class directory; from a jar file the walk finds no class files.
        Path classes = Path.of(Example.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(file -> file.toString().endsWith(".class")).toList()) {
            // net/galbenia/crate/CrateMod.class becomes net.galbenia.crate.CrateMod; forName also
            // runs static initializers.
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."));
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
            }
            for (Method method : type.isAnnotationPresent(EventBusSubscriber.class) ? type.getMethods() : new Method[0]) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    // A subscriber must take the event as its only parameter, since invoke passes
                    // just that.
                    Class<?> eventType = method.getParameterTypes()[0];
                    (IModBusEvent.class.isAssignableFrom(eventType) ? modBus : gameBus).addListener(event -> {
                        try {
                            // Every listener on a bus sees every post, so other event types are
                            // filtered out here.
                            if (eventType.isInstance(event)) {
                                // Null receiver: subscriber methods must be static.
                                method.invoke(null, event);
                            }
                        } catch (ReflectiveOperationException e) {
                            // Also catches exceptions thrown by the subscriber, which arrive
                            // wrapped in InvocationTargetException.
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }
        for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.DATA_COMPONENT_TYPE)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterCapabilitiesEvent());
        redstoneBlocksTab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.REDSTONE_BLOCKS, new ArrayList<>())).getEntries();
        for (var listener : gameBus.post(new AddReloadListenerEvent(new ArrayList<>())).getListeners()) {
            // Each reload listener runs at once; the given pack comes after the class directory.
            listener.reload(new ResourceManager(dataPack == null ? List.of(classes) : List.of(classes, dataPack)));
        }
    }

    public static void place(Level level, BlockPos pos, ItemStack stack) {
        // 3 is the game's usual update flag; a stack whose item is not a BlockItem throws here.
        level.setBlock(pos, ((BlockItem) stack.getItem()).getBlock().defaultBlockState(), 3);
        level.getBlockEntity(pos).applyComponentsFromItemStack(stack);
    }

    public static VertexConsumer render(CrateBlockEntity crate) {
        VertexConsumer buffer = new VertexConsumer();
        var renderer = (BlockEntityRendererProvider<CrateBlockEntity>) BlockEntityRenderers.PROVIDERS.get(crate.getType());
        // Every render type gets the same buffer; 0xF000F0 is full block and sky light; no context
        // is passed.
        renderer.create(null).render(crate, 0, new PoseStack(), type -> buffer, 0xF000F0, 0);
        return buffer;
    }
}
