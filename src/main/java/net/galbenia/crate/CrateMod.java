/*
 * Registers the crate block, its block entity type, a data component that is both saved and synced
 * to clients, and a block item. The constructor attaches the four deferred registers to the mod
 * event bus, and the block entity renderer is bound during client setup. The block entity type and
 * item suppliers both call CRATE.get(), so they depend on the block registry being filled before
 * they run. The item reads CRATE_DATA to pick its glint and tooltip, which ties what a crate's
 * stack carries to how that stack looks.
 */
package net.galbenia.crate;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.galbenia.crate.block.CrateBlock;
import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.galbenia.crate.block.entity.renderer.CrateBlockEntityRenderer;
import net.galbenia.crate.data.CrateData;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CrateMod.MODID)
public class CrateMod {
    public static final String MODID = "crate";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Blocks
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    /**
     * Wooden and quick to break; noOcclusion keeps the block from hiding the faces of the blocks
     * beside it.
     */
    public static final DeferredBlock<Block> CRATE = BLOCKS.register(
            "crate",
            () -> new CrateBlock(BlockBehaviour.Properties.of()
                    .strength(1.0f)
                    .noOcclusion()
                    .sound(SoundType.WOOD)));

    // Block entities
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(Registries.BLOCK_ENTITY_TYPE, MODID);
    /**
     * Only CRATE blocks may hold this entity; the null passed to build attaches no data fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrateBlockEntity>> CRATE_ENTITY = BLOCK_ENTITIES
            .register(
                    "crate",
                    () -> BlockEntityType.Builder.of(CrateBlockEntity::new, CRATE.get()).build(null));

    // Data Components
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister
            .create(Registries.DATA_COMPONENT_TYPE, MODID);
    /**
     * The codec lets the crate's output and count persist on a saved item stack, and the stream
     * codec sends them to clients, where the glint and tooltip below need them.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CrateData>> CRATE_DATA = DATA_COMPONENTS
            .register(
                    "crate_data",
                    () -> DataComponentType.<CrateData>builder()
                            .persistent(CrateData.CODEC)
                            .networkSynchronized(CrateData.STREAM_CODEC)
                            .build());

    // Items
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    /**
     * Reuses the block's registry path, so the item and the block share one id.
     */
    public static final DeferredItem<Item> CRATE_ITEM = ITEMS.register(
            CRATE.getId().getPath(),
            () -> new BlockItem(CRATE.get(), new Item.Properties()) {
                // A stack glows exactly when it carries crate data, which CrateBlockEntity only
                // adds when it holds items.
                @Override
                public boolean isFoil(ItemStack stack) {
                    return stack.has(CRATE_DATA.get());
                }

                @Override
                public void appendHoverText(
                        ItemStack stack,
                        TooltipContext context,
                        List<Component> tooltipComponents,
                        TooltipFlag tooltipFlag) {
                    super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                    CrateData data = stack.get(CRATE_DATA.get());
                    if (data != null) {
                        // Reuses the shulker box item-count line, filling its two arguments with
                        // the output's name and the stored count, e.g. a stored count of 300 shows
                        // that item's name with 300.
                        tooltipComponents.add(Component.translatable(
                                "container.shulkerBox.itemCount",
                                data.output().getDescription(),
                                data.count()));
                    }
                }
            });

    public CrateMod(IEventBus modEventBus, ModContainer modContainer) {
        // Each deferred register must be attached here, before registration runs, or its entries
        // never exist and the get() calls above fail.
        BLOCKS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        DATA_COMPONENTS.register(modEventBus);
        modEventBus.addListener(this::clientSetup);
    }

    /**
     * Renderers are client only, so they are bound in the client setup event rather than in the
     * constructor.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        BlockEntityRenderers.register(
                CRATE_ENTITY.get(),
                CrateBlockEntityRenderer::new);
    }
}
