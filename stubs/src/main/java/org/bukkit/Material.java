// Stand-in for the Bukkit API: the item materials the plugin uses.
package org.bukkit;

public enum Material {
    STONE_BUTTON, PAPER, SHEARS
}
