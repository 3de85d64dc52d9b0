// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class Item {
	ItemStack stack;
	public Item(ItemStack s) { stack = s; }
	public ItemStack getItemStack() { return stack; }
}
