// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final Block block;
	public Location(Block b) { block = b; }
	public Block getBlock() { return block; }
}
