// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerMoveEvent extends Event {
	Location to;
	public PlayerMoveEvent(Player p, Location l) { super(p); to = l; }
	public Location getTo() { return to; }
}
