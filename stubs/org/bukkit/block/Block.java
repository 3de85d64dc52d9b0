// Bukkit API stand-in.
package org.bukkit.block;

public class Block {
	int id; byte data; Block below;
	public Block(int i, int d, Block b) { id = i; data = (byte) d; below = b; }
	/**
	 * Ignores the face and returns the block given as below.
	 */
	public Block getRelative(BlockFace face) { return below; }
	public int getTypeId() { return id; }
	public byte getData() { return data; }
}
