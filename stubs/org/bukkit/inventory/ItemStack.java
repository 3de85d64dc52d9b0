// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.material.*;

public class ItemStack {
	int id; int amount; short dur; ItemMeta meta;
	public ItemStack(Material m, int a) { id = m.getId(); amount = a; }
	public ItemStack(ItemStack s) { id = s.id; amount = s.amount; dur = s.dur; setItemMeta(s.meta); }
	public int getTypeId() { return id; }
	public void setTypeId(int i) { id = i; }
	public int getAmount() { return amount; }
	public MaterialData getData() { MaterialData d = new MaterialData(); d.setData((byte) dur); return d; }
	public void setDurability(short d) { dur = d; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Never null here, even for air; Bukkit gives null for air.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }
	public void setItemMeta(ItemMeta m) { meta = m == null ? null : m.copy(); }
	public String toString() { return id + ":" + dur + " " + meta; }
}
