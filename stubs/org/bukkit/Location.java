// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.*;

public class Location {
	Block block;
	/**
	 * Holds a block directly, not world coordinates.
	 */
	public Location(Block b) { block = b; }
	public Block getBlock() { return block; }
}
