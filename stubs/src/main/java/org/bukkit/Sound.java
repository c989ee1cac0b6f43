// Bukkit stand-in.
package org.bukkit;

/**
 * Only two of Bukkit's many sounds.
 */
public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_CAT_AMBIENT
}
