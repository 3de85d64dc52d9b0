// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	Inventory inventory; int raw, slot;
	/**
	 * Bottom raw slots map to raw minus top size, without Bukkit's hotbar-first ordering.
	 */
	public InventoryClickEvent(Player p, int r) { super(p); inventory = p.getOpenInventory(); raw = r; slot = r < inventory.getSize() ? r : r - inventory.getSize(); }
	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getInventory() { return inventory; }
	public int getSlot() { return slot; }
	public int getRawSlot() { return raw; }
	public ItemStack getCurrentItem() { return (raw == slot ? inventory : getPlayer().getInventory()).getItem(slot); }
}
