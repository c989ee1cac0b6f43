/*
 * Drives the plugin compiled into target/classes through the stub server and checks the text the
 * stub player prints. Each test deletes the saved config, builds a fresh Server and enables the
 * plugin, and the after-hook disables it, so commands and click handlers never carry over between
 * tests. The tests cover writing and reusing the config, the operator-only menu, and which clicks
 * get cancelled and what a round reports.
 */
package me.JaldaLix.RockPaperScissors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
    private static final File CLASSES = new File("target/classes");
    /**
     * The data folder as PluginManager derives it (the classes folder's parent plus the plugin
     * name), then config.yml.
     */
    private static final Path CONFIG = Path.of("target/RockPaperScissors/config.yml");

    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    /**
     * Autoflush and UTF-8 let seen() read each printed line, section signs included, as soon as it
     * is written.
     */
    private final Player player = new Player("player", new PrintStream(seen, true, StandardCharsets.UTF_8));
    private PluginManager plugins;

    @BeforeEach
    void start() throws Exception {
        // Without this delete, a title edited by an earlier test would still be in the file when
        // the plugin starts.
        Files.deleteIfExists(CONFIG);
        plugins = new Server().getPluginManager();
        plugins.enablePlugin(CLASSES);
    }

    @AfterEach
    void stop() {
        plugins.disablePlugins();
    }

    private String seen() {
        return seen.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enablingSavesTheConfigAndKeepsAnEditedOne() throws Exception {
        assertTrue(Files.isRegularFile(CONFIG));
        plugins.disablePlugins();
        // Re-enabling after the edit makes the plugin read the file again, and the stub's
        // saveDefaultConfig returns early when the file exists. The &2 code is expected back as a
        // section-sign code.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("&8Rock Paper Scissors", "&2Edited title"));
        player.setOp(true);
        plugins.enablePlugin(CLASSES);
        plugins.dispatchCommand(player, "rps");
        assertTrue(seen().contains("[player] opens \"\u00a72Edited title\":"));
    }

    @Test
    void rpsOpensTheChoicesForOperatorsAlone() {
        StringBuilder console = new StringBuilder();
        // A lambda sender that only collects text; the last assert expects nothing from the plugin
        // to reach it.
        plugins.dispatchCommand(console::append, "rps");
        plugins.dispatchCommand(player, "rps");
        // The player is not yet op, and the stub answers every permission with op status, so only
        // the refusal appears.
        assertEquals("[player] message: \u00a7cYou may not play.\n", seen());
        player.setOp(true);
        plugins.dispatchCommand(player, "rps");
        assertTrue(seen().endsWith("[player] opens \"\u00a78Rock Paper Scissors\": 3 STONE_BUTTON \"\u00a77Rock\" [ , \u00a7eClick to play rock];"
                + " 4 PAPER \"\u00a7fPaper\" [ , \u00a7eClick to play paper]; 5 SHEARS \"\u00a7cScissors\" [ , \u00a7eClick to play scissors];\n"));
        assertEquals("", console.toString());
    }

    @Test
    void aClickOnAChoiceSettlesTheRound() throws Exception {
        player.setOp(true);
        String closed = "[player] inventory closed\n[player] hears ";
        String orb = closed + "ENTITY_EXPERIENCE_ORB_PICKUP volume 1.0 pitch 1.0\n[player] message: \u00a7";
        // The only outputs a paper click may give: the menu closes, a sound plays, then a coloured
        // result against rock, paper or scissors.
        Set<String> paperRounds = Set.of(orb + "aComputer: rock. You win!\n", orb + "eComputer: paper. A tie!\n",
                closed + "ENTITY_CAT_AMBIENT volume 1.0 pitch 0.1\n[player] message: \u00a7cComputer: scissors. You lose!\n");
        Set<String> rounds = new HashSet<>();
        // A hundred rounds give every computer pick room to appear. Set equality then fails on any
        // missing or extra output.
        for (int round = 0; round < 100; round++) {
            plugins.dispatchCommand(player, "rps");
            seen.reset();
            // Slot 4 holds paper in the menu just opened, and seen was cleared so only the click's
            // output is kept.
            InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), 4, false);
            plugins.callEvent(click);
            assertTrue(click.isCancelled());
            rounds.add(seen());
        }
        assertEquals(paperRounds, rounds);
        plugins.dispatchCommand(player, "rps");
        // Slot 0 of the menu is empty, so the click must pass uncancelled and leave the menu open,
        // since the stub's closeInventory would null it.
        InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), 0, false);
        plugins.callEvent(click);
        assertFalse(click.isCancelled());
        assertNotNull(player.getOpenInventory());
        Inventory own = Bukkit.createInventory(player, 36, "");
        own.setItem(0, new ItemStack(Material.PAPER));
        // With the menu still open, a shift-click on paper in a separate 36-slot inventory is
        // expected to be cancelled too.
        click = new InventoryClickEvent(player, own, 0, true);
        plugins.callEvent(click);
        assertTrue(click.isCancelled());
    }
}
