/*
 * Plugin entry point that loads the config, builds the GUI command handler, binds it to the rps
 * command and listens for inventory clicks. A click on an item in the GUI is cancelled, the
 * computer draws a random choice, and the clicked item's display name is matched against the three
 * GUI items to pick a sound and a win, lose or tie message from the config.
 */
package me.JaldaLix.RockPaperScissors;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    CommandGUI cmdGUI;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only if none exists yet, and reloadConfig then reads the
        // file from disk.
        saveDefaultConfig();
        reloadConfig();
        // Must come after the config is loaded, because the constructor reads the GUI title, and
        // before registerCmds, which binds this instance.
        cmdGUI = new CommandGUI(this);
        registerCmds();
        // Main is its own listener, so inventoryClick below receives events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
    }

    public void registerCmds() {
        // Looks up the command by the name it is declared under in the plugin description and
        // sends its executions to the shared CommandGUI.
        getCommand("rps").setExecutor(cmdGUI);
    }

    @EventHandler
    private void inventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // Keeps a shift-click below the GUI from moving the item into it.
        if (e.getInventory() == cmdGUI.rockPaperScissors && e.isShiftClick()) {
            e.setCancelled(true);
        }
        try {
            // Only the shared GUI instance counts. An empty slot or an item without meta makes
            // requireNonNull throw; the catch below then drops the click.
            if (e.getClickedInventory() == cmdGUI.rockPaperScissors && Objects.requireNonNull(Objects.requireNonNull(e.getCurrentItem()).getItemMeta()).hasLore()) {
                // Cancelling leaves the item in the GUI, and updateInventory resends the real
                // contents so the client does not show the item as taken.
                e.setCancelled(true);
                player.updateInventory();
                // 1 = rock, 2 = paper, 3 = scissors
                double computersChoice = (int) (Math.random() * 3) + 1;
                // Each branch pairs one computer choice with one player item, so nine branches
                // cover every combination; matching is by display name, so if two items were given
                // the same configured name, the first matching branch would win.
                if (computersChoice == 1 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.paper.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.win-computer-chose-rock")));
                } else if (computersChoice == 1 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.scissors.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_CAT_AMBIENT, 1F, 0.1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.lose-computer-chose-rock")));
                } else if (computersChoice == 1 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.rock.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.tie-computer-chose-rock")));
                } else if (computersChoice == 2 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.scissors.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.win-computer-chose-paper")));
                } else if (computersChoice == 2 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.rock.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_CAT_AMBIENT, 1F, 0.1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.loose-computer-chose-paper")));
                } else if (computersChoice == 2 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.paper.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.tie-computer-chose-paper")));
                } else if (computersChoice == 3 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.rock.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.win-computer-chose-scissors")));
                } else if (computersChoice == 3 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.paper.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_CAT_AMBIENT, 1F, 0.1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.loose-computer-chose-scissors")));
                } else if (computersChoice == 3 && e.getCurrentItem().getItemMeta().getDisplayName().equals(cmdGUI.scissors.getItemMeta().getDisplayName())) {
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.tie-computer-chose-scissors")));
                } else {
                    e.setCancelled(true);
                }
            }
        } catch (Exception e1) {
        }
    }
}
