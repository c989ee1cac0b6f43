// Minecraft server stand-in: one plugin, one player, a console.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        // Every new Server takes over the static slot; Bukkit.setServer refuses a second server.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        PluginManager plugins = new Server().getPluginManager();
        plugins.enablePlugin(new File(args[0]));
        Scanner in = new Scanner(System.in);
        Player player = new Player("player", System.out);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            if (line.startsWith("/")) {
                plugins.dispatchCommand(player, line.substring(1));
            } else if (line.startsWith("click ")) {
                plugins.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(line.substring(6)), false));
            } else if (line.equals("op") || line.equals("deop")) {
                player.setOp(line.equals("op"));
            } else {
                plugins.dispatchCommand(message -> System.out.println("[console] " + message), line);
            }
        }
        plugins.disablePlugins();
    }
}
