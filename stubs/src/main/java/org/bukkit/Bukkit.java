// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        // Drops owner; Bukkit keeps it.
        return new Inventory(size, title);
    }
}
