// Stand-in for the Bukkit API: a place in a world; the stand-in server has no world, so it is empty.
package org.bukkit;

public class Location {
}
