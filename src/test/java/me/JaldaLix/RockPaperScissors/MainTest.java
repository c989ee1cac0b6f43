package me.JaldaLix.RockPaperScissors;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plugin from target/classes as the stand-in server does, and plays as its player. */
class MainTest {
    private static final File CLASSES = new File("target/classes");
    private static final Path CONFIG = Path.of("target/RockPaperScissors/config.yml");

    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    private final Player player = new Player("player", new PrintStream(seen, true, StandardCharsets.UTF_8));
    private PluginManager plugins;

    @BeforeEach
    void start() throws Exception {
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
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("&8Rock Paper Scissors", "&2Edited title"));
        player.setOp(true);
        plugins.enablePlugin(CLASSES).getCommand("rps").execute(player, "rps", new String[0]);
        assertTrue(Files.readString(CONFIG).contains("&2Edited title"));
        assertTrue(seen().contains("[player] opens \"\u00a72Edited title\":"), seen());
    }
}
