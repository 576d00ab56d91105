/*
 * Runs Example.main once before all tests against a temporary data pack and captures what it
 * prints, so several tests just look for its lines; the rest build their own crate at the origin
 * of a new Level. The pack adds copper crates, a file naming an unregistered item and a file
 * listing one input twice, to check what reloading keeps.
 */
package net.galbenia.crate;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.galbenia.crate.block.entity.CrateBlockEntity;
import net.galbenia.crate.data.*;
import net.galbenia.crate.example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.*;

class CrateTest {
    /**
     * Shared by every test, since main runs once.
     */
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    private static Path pack;
    /**
     * JUnit makes an instance per test, so each test gets its own Level.
     */
    private final Level level = new Level();
    private final BlockPos pos = new BlockPos(0, 0, 0);

    // With a data pack adding copper, and files naming an unknown item and an input twice
    @BeforeAll
    static void play() throws Exception {
        pack = Files.createTempDirectory("pack");
        crates("copper", "{output: copper_ingot, fill_texture: a, values: [{item: copper_block, count: 9}]}");
        // tin_ingot is not registered; the expected input list shows this file is skipped.
        crates("unknown", "{output: tin_ingot}");
        crates("twice", "{output: copper_ingot, fill_texture: a, values: [{item: gold_block, count: 9}, {item: gold_block, count: 9}]}");
        PrintStream out = System.out;
        // Only main's output is captured.
        System.setOut(new PrintStream(PRINTED));
        Example.main(new String[] {pack.toString()});
        System.setOut(out);
    }

    private static void crates(String name, String json) throws IOException {
        Files.writeString(Files.createDirectories(pack.resolve("data/test/crates")).resolve(name + ".json"), json);
    }

    private static void assertPrinted(String lines) {
        // The text must be followed by a newline, so it matches only up to a line end.
        assertTrue(PRINTED.toString().contains(lines + "\n"));
    }

    private CrateBlockEntity crate(int ironIngots) {
        Example.place(level, pos, new ItemStack(CrateMod.CRATE_ITEM));
        CrateBlockEntity crate = (CrateBlockEntity) level.getBlockEntity(pos);
        crate.insert(new ItemStack(Items.IRON_INGOT, ironIngots));
        return crate;
    }

    @Test
    void loadingRegistersTheCrate() {
        assertEquals("[1 crate]", Example.redstoneBlocksTab.toString());
        assertSame(crate(0).getItemHandler(), Capabilities.ItemHandler.BLOCK.getCapability(level, pos, null));
    }

    @Test
    void definitionsAreReloadedSkippingBadOnes() {
        // Iron and gold inputs plus copper from the pack; the bad files add nothing and do not
        // stop the reload.
        assertPrinted("Crates take [iron_ingot, iron_block, gold_ingot, gold_block, copper_ingot, copper_block]");
    }

    @Test
    void anInputInTwoFilesFailsTheReload() throws IOException {
        // copper_block becomes an input here as well as in copper.json, which must fail the
        // reload.
        crates("copper_block", "{output: copper_block, fill_texture: a}");
        assertThrows(IllegalStateException.class, () -> new CrateManager().reload(new ResourceManager(List.of(pack))));
    }

    @Test
    void handFillsAndEmptiesIt() {
        // At 9 ingots a block, 56 blocks give 504; a 57th would pass 512, so 8 stay in hand.
        assertPrinted("Right-click with 64 iron_block leaves 8, crate 504 iron_ingot, player []");
        // Two stacks of 64 come out: 504 - 128 = 376.
        assertPrinted("Right-click with 0 air leaves 0, crate 376 iron_ingot, player [64 iron_ingot, 64 iron_ingot]");
    }

    @Test
    void itemHandlerMovesItemsInAndOut() {
        IItemHandler handler = crate(0).getItemHandler();
        // Simulated: 56 of the 60 blocks fit an empty crate, 4 come back and nothing is stored.
        assertEquals(4, handler.insertItem(0, new ItemStack(Items.IRON_BLOCK, 60), true).getCount());
        assertTrue(handler.insertItem(0, new ItemStack(Items.IRON_BLOCK, 3), false).isEmpty());
        // A crate holding iron returns the gold ingot whole.
        assertEquals(1, handler.insertItem(0, new ItemStack(Items.GOLD_INGOT), false).getCount());
        assertEquals("27 iron_ingot", handler.getStackInSlot(0) + "");
        assertEquals("27 iron_ingot", handler.extractItem(0, 64, false) + "");
    }

    @Test
    void syncedAndLoadedContentsAreTheSame() {
        CrateBlockEntity crate = crate(100);
        CrateBlockEntity client = new CrateBlockEntity(pos, crate.getBlockState());
        var tag = ((ClientboundBlockEntityDataPacket) crate.getUpdatePacket()).getTag();
        // Null registries, so loading must not need them.
        client.loadWithComponents(tag, null);
        assertEquals("100 iron_ingot", client.getCount() + " " + client.getOutput());
        // 600 is over capacity and loads as 512.
        tag.putInt("count", 600);
        client.loadWithComponents(tag, null);
        assertEquals(512, client.getCount());
    }

    @Test
    void brokenCrateCarriesItsContents() {
        assertPrinted("Broken: 1 crate, glint true, container.shulkerBox.itemCount[item.minecraft.iron_ingot, 376]\nPlaced again: 376 iron_ingot");
        CrateData data = new CrateData(Items.GOLD_INGOT, 300);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        CrateData.STREAM_CODEC.encode(buffer, data);
        assertEquals(data, CrateData.STREAM_CODEC.decode(buffer));
        // The lenient JSON needs no quotes around keys or item names.
        assertEquals(data, CrateData.CODEC.parse(null, JsonParser.parseString("{output: gold_ingot, count: 300}")).result());
    }

    @Test
    void fillAndContentsAreDrawn() {
        assertPrinted("Drawn: fill up to 0.6885, [1 iron_ingot], [376]");
        // This atlas numbers sprites in request order, so column 0 means iron_block's sprite was
        // fetched first.
        assertEquals(0, Minecraft.getInstance().getModelManager().getAtlas(null).getSprite(ResourceLocation.tryParse("block/iron_block")).getU(0));
        Example.render(crate(256));
        assertEquals(1, Minecraft.getInstance().font.drawn().size());
    }
}
