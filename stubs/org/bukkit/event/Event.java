// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.*;

/**
 * Every stub event is cancellable; in Bukkit only Cancellable events are.
 */
public class Event {
	Player player; boolean cancelled;
	public Event(Player p) { player = p; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean c) { cancelled = c; }
}
