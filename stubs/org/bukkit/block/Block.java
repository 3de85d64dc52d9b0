// Stand-in for Bukkit's Block.
package org.bukkit.block;

public class Block {
	final int id; final byte data; final Block below;
	public Block(int i, byte d, Block b) { id = i; data = d; below = b; }
	public Block getRelative(BlockFace face) { return below; }
	public int getTypeId() { return id; }
	public byte getData() { return data; }
}
