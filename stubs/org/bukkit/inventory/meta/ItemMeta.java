// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	String name; List<String> lore = new ArrayList<>();
	public String getDisplayName() { return name; }
	public void setDisplayName(String n) { name = n; }
	public void setLore(List<String> l) { lore = new ArrayList<>(l); }
	public ItemMeta copy() { ItemMeta m = new ItemMeta(); m.name = "".equals(name) ? null : name; m.setLore(lore); return m; }
	public String toString() { return name + " " + lore; }
}
