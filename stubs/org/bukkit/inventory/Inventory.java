// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.event.inventory.*;

public class Inventory {
	InventoryType type; String name; ItemStack[] items;
	public Inventory(InventoryType t, int size, String n) { type = t; items = new ItemStack[size]; name = n; }
	public InventoryType getType() { return type; }
	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int i) { return items[i]; }
	public void setItem(int i, ItemStack s) { items[i] = s == null ? null : new ItemStack(s); }
	/**
	 * Prints the name and filled slots numbered from 1; Bukkit inventories give no such text.
	 */
	public String toString() {
		String s = name;
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += "\n  " + (i + 1) + ": " + items[i];
		return s;
	}
}
