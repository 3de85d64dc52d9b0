// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	final Location to;
	public PlayerMoveEvent(Player p, Location l) { super(p); to = l; }
	public Location getTo() { return to; }
}
