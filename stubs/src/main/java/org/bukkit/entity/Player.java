// Bukkit stand-in: a player who prints what they see and hear.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private boolean op;
    private Inventory openInventory;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean hasPermission(String permission) {
        // Answers every permission with op status; Bukkit checks grants and defaults.
        return op;
    }

    public Location getLocation() {
        return new Location();
    }

    public Inventory getOpenInventory() {
        // Null once closed; Bukkit then returns the player's own inventory view.
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        String line = "opens \"" + inventory.getTitle() + "\":";
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                line += " " + slot + " " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore() + ";";
            }
        }
        print(line);
    }

    public void closeInventory() {
        openInventory = null;
        print("inventory closed");
    }

    /**
     * Empty here; Bukkit resends the inventory.
     */
    public void updateInventory() {
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        print("hears " + sound + " volume " + volume + " pitch " + pitch);
    }

    @Override
    public void sendMessage(String message) {
        print("message: " + message);
    }

    private void print(String line) {
        out.println("[" + name + "] " + line);
    }
}
