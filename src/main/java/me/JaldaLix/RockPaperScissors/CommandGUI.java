/*
 * Builds one nine-slot chest GUI, titled from the config key gui.gui-name, which every player
 * shares, and opens it for players who hold rps.use when the command runs. Each run rewrites the
 * names and lore of the rock, paper and scissors items from the config and puts them in slots 3, 4
 * and 5. The click listener in Main matches this exact inventory object and reads these item
 * stacks' display names, so these fields are shared state between the two classes.
 */
package me.JaldaLix.RockPaperScissors;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandGUI implements CommandExecutor {
    private Main plugin;
    public CommandGUI(Main plugin) {
        this.plugin = plugin;
        // The title is read only here, so the config must already be loaded when this is
        // constructed; Main's onEnable does that first.
        rockPaperScissors = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.gui-name")));
    }
    /**
     * Public so Main's listener can tell the GUI apart by reference equality.
     */
    public Inventory rockPaperScissors;

    /**
     * These stacks are reused and changed on every command run; Main compares a clicked item's
     * display name against theirs to learn which one was picked.
     */
    ItemStack rock = new ItemStack(Material.STONE_BUTTON);
    ItemStack paper = new ItemStack(Material.PAPER);
    ItemStack scissors = new ItemStack(Material.SHEARS);

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, get no reply, but the command still
        // counts as handled.
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (player.hasPermission("rps.use")) {
                ItemMeta rockMeta = rock.getItemMeta();
                ArrayList<String> rockLore = new ArrayList<String>();
                // The blank first line keeps the lore non-empty, and Main's hasLore check relies
                // on lore to recognise GUI items.
                rockLore.add(" ");
                rockLore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.rock-lore")));
                rockMeta.setLore(rockLore);
                rockMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.rock-name")));
                rock.setItemMeta(rockMeta);
                // Slots 3, 4 and 5 are the middle three of the row's slots 0 to 8.
                rockPaperScissors.setItem(3, rock);

                ItemMeta paperMeta = paper.getItemMeta();
                ArrayList<String> paperLore = new ArrayList<String>();
                paperLore.add(" ");
                paperLore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.paper-lore")));
                paperMeta.setLore(paperLore);
                paperMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.paper-name")));
                paper.setItemMeta(paperMeta);
                rockPaperScissors.setItem(4, paper);

                player.openInventory(rockPaperScissors);
                ItemMeta scissorMeta = scissors.getItemMeta();
                ArrayList<String> scissorLore = new ArrayList<String>();
                scissorLore.add(" ");
                scissorLore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.scissors-lore")));
                scissorMeta.setLore(scissorLore);
                scissorMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gui.scissors-name")));
                scissors.setItemMeta(scissorMeta);
                rockPaperScissors.setItem(5, scissors);
                player.openInventory(rockPaperScissors);

            } else if (!player.hasPermission("rps.use")) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.no-permission")));
            }
        }
        // Returning true in every case stops Bukkit from sending the command's usage message.
        return true;
    }
}
