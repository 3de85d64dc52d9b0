// Stand-in for Bukkit's Item.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item {
	final ItemStack stack;
	public Item(ItemStack s) { stack = s; }
	public ItemStack getItemStack() { return stack; }
}
