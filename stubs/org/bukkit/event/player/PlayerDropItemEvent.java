// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerDropItemEvent extends Event {
	Item drop;
	public PlayerDropItemEvent(Player p, Item i) { super(p); drop = i; }
	public Item getItemDrop() { return drop; }
}
