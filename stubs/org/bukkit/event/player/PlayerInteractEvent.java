// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

public class PlayerInteractEvent extends Event {
	Action action; ItemStack item;
	public PlayerInteractEvent(Player p, Action a, ItemStack i) { super(p); action = a; item = i; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
}
