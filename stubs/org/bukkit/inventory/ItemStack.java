// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.material.*;

public class ItemStack {
	int id; int amount; MaterialData data = new MaterialData(); ItemMeta meta;
	public ItemStack(Material m, int a) { id = m.getId(); amount = a; }
	public ItemStack(ItemStack s) { id = s.id; amount = s.amount; data.setData(s.data.getData()); setItemMeta(s.meta); }
	public int getTypeId() { return id; }
	public void setTypeId(int i) { id = i; }
	public int getAmount() { return amount; }
	public MaterialData getData() { return data; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }
	public void setItemMeta(ItemMeta m) { meta = m == null ? null : m.copy(); }
	public String toString() { return id + ":" + data.getData() + " " + meta; }
}
