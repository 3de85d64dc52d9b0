// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE;

	public int getId() { return ordinal(); }
}
