// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] slots;

    /**
     * Accepts any size, unlike Bukkit's multiple-of-nine chest check.
     */
    public Inventory(int size, String title) {
        this.title = title;
        slots = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }
}
