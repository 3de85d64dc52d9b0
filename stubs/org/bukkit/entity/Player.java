// Bukkit API stand-in.
package org.bukkit.entity;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	GameMode mode; Inventory inventory = new Inventory(InventoryType.PLAYER, 36, "inventory"); Inventory open = inventory;
	public Player(String n, boolean o, GameMode m, PrintStream p) { super(n, o, p); mode = m; }
	public GameMode getGameMode() { return mode; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Returns an Inventory, not Bukkit's InventoryView.
	 */
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory i) { open = i; out.println(getName() + " opens " + i); }
	public void closeInventory() { open = inventory; }
}
